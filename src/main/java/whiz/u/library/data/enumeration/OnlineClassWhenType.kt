/*
 * Online class time spans coded t for today and w for week.
 */
package whiz.u.library.data.enumeration

enum class OnlineClassWhenType(val type: String) {
    TODAY("t"),
    WEEK("w")
}
