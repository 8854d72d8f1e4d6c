package whiz.u.library.data.enumeration

/**
 * Built from the server's one-letter codes by String.toCalendarEventType. value ranks the types:
 * when several events fall on one day, the calendar marks the day with the highest.
 */
enum class CalendarEventType(val value: Int) {
    HOLIDAY(3),
    SEMESTER(1),
    EXAM(2),
    GENERAL(0)
}
