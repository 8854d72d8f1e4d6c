/*
 * Event time groups coded by one letter: u, t or p.
 */
package whiz.u.library.data.enumeration

enum class EventType(val type: String) {
    UPCOMING("u"),
    TODAY("t"),
    PAST("p")
}
