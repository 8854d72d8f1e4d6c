/*
 * Event view modes, Attendee or NonAttendee, keyed by capitalized words.
 */
package whiz.u.library.data.enumeration

enum class EventViewAsType(val type: String) {
    ATTENDEE("Attendee"),
    NON_ATTENDEE("NonAttendee")
}
