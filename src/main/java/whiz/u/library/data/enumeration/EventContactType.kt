/*
 * Event contact channels whose ids differ from their constant names.
 */
package whiz.u.library.data.enumeration

enum class EventContactType(val id: String) {
    FACEBOOK("FBPage"),
    LINE("LineId"),
    CALL("PhoneNum")
}
