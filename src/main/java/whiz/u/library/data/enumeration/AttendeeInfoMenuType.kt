/*
 * Attendee info menu entries; the TICKET_TYPES key is singular and has a space.
 */
package whiz.u.library.data.enumeration

enum class AttendeeInfoMenuType(val type: String) {
    FACULTY("Faculty"),
    TICKET_TYPES("Ticket Type")
}
