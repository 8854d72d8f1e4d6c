/*
 * Predicate that matches calendar entries whose day equals the selected entry's day; no other
 * field is compared.
 */
package unnamed

import whiz.u.library.widget.calendar.CalendarView

class SameDayEntryPredicate(
    private val selected: CalendarView.CalendarEntry) : Function1<CalendarView.CalendarEntry, Boolean> {
    /**
     * Invokes the function.
     */
    override fun invoke(entry: CalendarView.CalendarEntry) =
        entry.day == selected.day

}
