/*
 * Maps timeline item kinds to string values of mixed case: "alert", "calendar" and "other" are
 * lowercase, while CLASS is "CLASS_DETAIL".
 */
package whiz.u.library.data.enumeration

enum class TimeLineItemType (val type: String) {
    ALERT("alert"),
    CALENDAR("calendar"),
    CLASS("CLASS_DETAIL"),
    APPOINTMENT("ADVISING_APPOINTMENT"),
    EVENT("EVENT_DETAIL"),
    REGISTRATION_TIME_SLOT("REGISTRATION_TIME_SLOT"),
    OTHER("other")
}
