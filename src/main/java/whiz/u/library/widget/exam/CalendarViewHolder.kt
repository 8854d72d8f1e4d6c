/*
 * Binds one month of exams to a calendar widget. The month key decides which month the calendar
 * draws. Exams are counted per day of the month and passed to the widget as clickable exam
 * entries. The month-name and year labels come from the first exam's date, not from the key.
 */
package whiz.u.library.widget.exam

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.ExaminationDetail
import whiz.u.library.data.enumeration.CalendarEventType
import whiz.u.library.databinding.ViewCalendarBinding
import whiz.u.library.extension.toDayNumber
import whiz.u.library.extension.toMonthName
import whiz.u.library.extension.toYearNumber
import whiz.u.library.widget.calendar.CalendarView

internal class CalendarViewHolder(
    val binding: ViewCalendarBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val context = binding.root.context
    private val dateFormatDelimiter by lazy { context.resources.getString(R.string.date_format_delimiter) }

    fun init(
        monthYear: String,
        exams: List<ExaminationDetail>
    ) {
        // The key is read as year first, then month. If either part is missing or not a number,
        // that part falls back to 0.
        val separatedDate = monthYear.split(dateFormatDelimiter)
        val year = separatedDate.getOrNull(0)?.toIntOrNull() ?: 0
        val month = separatedDate.getOrNull(1)?.toIntOrNull() ?: 0

        binding.tvMonth.text = exams.getOrNull(0)?.date?.toMonthName()?.uppercase()
        binding.tvYear.text = exams.getOrNull(0)?.date?.toYearNumber().toString()


        // Exams with no date or an unreadable day are grouped under day 0. Each group's size
        // becomes the count for that day, so three exams on day 12 give one entry with day 12 and
        // count 3.
        val groupedExamDays = exams.groupBy { (it.date?.toDayNumber()?.toIntOrNull() ?: 0) }
        val days = groupedExamDays.map { (day, list) ->
            CalendarView.CalendarEntry(day, list.size, CalendarEventType.EXAM)
        }

        binding.vExamCalendar.init(
            year = year,
            month = month,
            eventList = days,
            isClickable = true
        )
    }
}
