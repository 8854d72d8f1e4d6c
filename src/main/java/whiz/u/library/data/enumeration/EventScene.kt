/*
 * Event screens keyed by scene strings; CHECK_IN_ATTENDANCE uses CheckInAttendeeScene, so never
 * derive keys from constant names.
 */
package whiz.u.library.data.enumeration

enum class EventScene(val scene: String) {
    CHECK_IN_ATTENDANCE("CheckInAttendeeScene"),
    ATTENDEE_INFO("AttendeeInformationScene"),
    EDIT_EVENT("EditEventScene"),
    VIEW_AS("ViewAsScene"),
    STAFF_MANAGEMENT("StaffManagementScene"),
    STAFF_ATTENDEE_INFO("StaffAttendeeInformationScene")

}
