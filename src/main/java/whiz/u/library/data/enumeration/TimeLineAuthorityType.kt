/*
 * Maps timeline authority kinds to camel-case strings; TimeLineItemType uses uppercase snake-case
 * values for similar kinds.
 */
package whiz.u.library.data.enumeration

enum class TimeLineAuthorityType (val type: String) {
    CLASS_DETAIL("classDetail"),
    EVENT_DETAIL("eventDetail"),
    ADVISING_APPOINTMENT("advisingAppointment"),
    EXAMINATION("examination"),
}
