package whiz.u.library.extension

import whiz.u.library.data.enumeration.CalendarEventType

/**
 * Returns an instance of [CalendarEventType] based on its raw value.
 */
fun String.toCalendarEventType(): CalendarEventType {
    // Matching is case-sensitive, so "h", "" or any unknown code becomes GENERAL.
    return when (this) {
        "H" -> CalendarEventType.HOLIDAY
        "S" -> CalendarEventType.SEMESTER
        "E" -> CalendarEventType.EXAM
        "N" -> CalendarEventType.GENERAL
        else -> CalendarEventType.GENERAL
    }
}
