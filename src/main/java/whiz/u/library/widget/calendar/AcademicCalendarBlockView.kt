/*
 * Renders one month of an academic calendar. It sets the header to the uppercased month and year.
 * It then walks every day of the month and keeps the highest-typed event that covers each day.
 * Consecutive days that share the same title and type are merged into a single CalendarEntry run
 * (start day plus eventCount). Finally it replaces the frame's content with a fresh CalendarView
 * built from those runs.
 */
package whiz.u.library.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.entity.AcademicCalendarEvent
import whiz.u.library.databinding.ViewAcademicCalendarBlockBinding
import whiz.u.library.extension.toCalendarEventType
import whiz.u.library.extension.toMonthYear
import whiz.u.library.widget.calendar.CalendarView.CalendarEntry
import java.util.Calendar
import java.util.Locale

class AcademicCalendarBlockView : LinearLayout {

	private val bindingLazy = lazy { ViewAcademicCalendarBlockBinding.inflate(LayoutInflater.from(context), this, true) }
	private val binding by bindingLazy

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

	/**
	 * calendar.month is 1-based, which is why 1 is subtracted before it is used with
	 * java.util.Calendar.
	 */
	fun init(calendar: AcademicCalendar) {
		val calendarObj = Calendar.getInstance().apply {
			set(Calendar.YEAR, calendar.year)
			set(Calendar.MONTH, calendar.month - 1)
			set(Calendar.DATE, 1)
			set(Calendar.HOUR_OF_DAY, 0)
			set(Calendar.MINUTE, 0)
			set(Calendar.SECOND, 0)
			set(Calendar.MILLISECOND, 0)
		}

		binding.tvMonthYear.text = calendarObj.time.toMonthYear().uppercase(Locale.getDefault())

		val entries = mutableListOf<CalendarEntry>()
		// The loop stops when adding a day rolls into the next month. For example, month 2 of 2024
		// runs 29 iterations.
		val monthFlag = calendar.month - 1
		// Sorting by start time means that when several events share the top type, maxByOrNull
		// keeps the earliest-starting one.
		val eventsInCalendar = calendar.events.sortedBy { it.startedAt }

		while (calendarObj.get(Calendar.MONTH) == monthFlag) {
			val currentTime = calendarObj.time
			// Each day is tested at midnight, so a day counts only if its midnight lies within
			// startedAt..endedAt inclusive.
			val events = eventsInCalendar.filter { item ->
				currentTime >= item.startedAt && currentTime <= item.endedAt
			}

			if (events.any()) {
				val day = calendarObj.get(Calendar.DATE)

				// Find calendar event with the highest type
				val maxEvent: AcademicCalendarEvent = events.maxByOrNull { item -> item.type.toCalendarEventType().value }!!

				// Check previous and current entry in order to add the eventCount
				val previousEntries = entries.filter { entry ->
					entry.day + entry.eventCount == day &&
					entry.title == maxEvent.title
				}


				// A run matches when it ends just before today and has the same title. For
				// example, an entry with day 3 and eventCount 2 covers days 3–4, and on day 5 the
				// check 3 + 2 == 5 holds. It then grows to day 3 with count 3, but only if exactly
				// one run matches and the types agree.
				if (previousEntries.isNotEmpty() && previousEntries.count() == 1) {
					val previousEntry = previousEntries.first()

					if (maxEvent.type.toCalendarEventType().value == previousEntry.type.value) {
						val count = previousEntry.eventCount + 1

						// The run is replaced rather than changed in place, and the new copy is
						// appended at the end, so entries are not guaranteed to be in day order.
						entries.removeAll { it == previousEntry }
						entries.add(
							CalendarEntry(
								day = previousEntry.day,
								eventCount = count,
								type = previousEntry.type,
								title = previousEntry.title,
								colorCode = previousEntry.colorCode
							)
						)
					} else {
						// A run with the same title but a different type does not extend; instead
						// a new one-day run starts today.
						val calendarEventType = maxEvent.type.toCalendarEventType()
						entries.add(
							CalendarEntry(
								day = day,
								eventCount = 1,
								type = calendarEventType,
								title = maxEvent.title,
								colorCode = maxEvent.colorCode
							)
						)
					}
				} else {
					val calendarEventType = maxEvent.type.toCalendarEventType()
					entries.add(
						CalendarEntry(
							day = day,
							eventCount = 1,
							type = calendarEventType,
							title = maxEvent.title,
							colorCode = maxEvent.colorCode
						)
					)
				}
			}

			calendarObj.add(Calendar.DATE, 1)
		}

		binding.flCalendar.apply {
			// Clearing first stops a recycled block from stacking one CalendarView per bind.
			removeAllViews()
			addView(
				CalendarView(this@AcademicCalendarBlockView.context).apply {
					init(calendar.month, calendar.year, entries, false)
				}
			)
		}
	}
}
