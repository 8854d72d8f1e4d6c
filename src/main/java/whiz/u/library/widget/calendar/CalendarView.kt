/*
 * Draws one month as a seven-column grid. init stores the month, year and entries, then asks for a
 * new measure and draw. onMeasure sets the height to the number of week rows times a fixed row
 * height. onDraw places each day number in its cell and draws a filled circle behind it when an
 * entry covers that day. month is 1-based as passed in and becomes Calendar's 0-based month in
 * firstDay.
 */
package whiz.u.library.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import java.util.Calendar
import whiz.u.library.R
import whiz.u.library.data.enumeration.CalendarEventType
import whiz.u.library.extension.toDP

/**
 * A month grid, Sunday first, with one row per week. Each entry marks eventCount days from its
 * day with its colour (the entry's colourCode, else one per event type).
 */
class CalendarView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    data class CalendarEntry(
        val day: Int,
        val eventCount: Int,
        val type: CalendarEventType,
        val title: String = "",
        val colorCode: String = ""
    )

    private var month = 1
    private var year = 1970
    private var eventList: List<CalendarEntry> = listOf()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.fontPrimary)
        textAlign = Paint.Align.CENTER
        textSize = 12f * resources.displayMetrics.scaledDensity
    }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun init(month: Int, year: Int, eventList: List<CalendarEntry>, isClickable: Boolean) {
        this.month = month
        this.year = year
        this.eventList = eventList
        this.isClickable = isClickable
        // requestLayout is needed because a new month can need a different number of week rows,
        // which changes the height; invalidate redraws the marks.
        requestLayout()
        invalidate()
    }

    private fun firstDay(): Calendar = Calendar.getInstance().apply {
        // clear drops the current time fields, so the result is exactly the start of the 1st of
        // the stored month.
        clear()
        set(year, month - 1, 1)
    }

    /**
     * Blank cells before the 1st plus the days of the month, rounded up to whole weeks. Example: a
     * month starting on Wednesday (DAY_OF_WEEK 4, so 3 blank cells) with 31 days gives (3 + 31 +
     * 6) / 7 = 5 rows.
     */
    private fun weekCount(): Int = firstDay().let {
        (it.get(Calendar.DAY_OF_WEEK) - 1 + it.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is taken as offered and the height spec is ignored; height is the row count times
        // the row height converted by toDP.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), weekCount() * ROW_HEIGHT_DP.toDP(context))
    }

    /**
     * Any colorCode that parseColor cannot read throws a RuntimeException and falls back to the
     * fixed colour of the entry's type.
     */
    private fun CalendarEntry.color(): Int = try {
        Color.parseColor(colorCode)
    } catch (e: RuntimeException) {
        when (type) {
            CalendarEventType.HOLIDAY -> Color.rgb(229, 57, 53)
            CalendarEventType.SEMESTER -> Color.rgb(30, 136, 229)
            CalendarEventType.EXAM -> Color.rgb(251, 140, 0)
            CalendarEventType.GENERAL -> Color.rgb(117, 117, 117)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val first = firstDay()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so offset is the number of blank cells before the
        // 1st in the first row.
        val offset = first.get(Calendar.DAY_OF_WEEK) - 1
        val cellWidth = width / 7f
        val rowHeight = ROW_HEIGHT_DP.toDP(context).toFloat()
        for (day in 1..first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // cell is the day's index in the grid: cell % 7 gives its column and cell / 7 its row.
            // Example: offset 3 and day 10 give cell 12, which is column 5 (Friday) in row 1.
            val cell = offset + day - 1
            val centerX = cellWidth * (cell % 7) + cellWidth / 2
            val centerY = rowHeight * (cell / 7) + rowHeight / 2
            // An entry covers the days from day to day + eventCount - 1. When entries overlap, the
            // first in the list wins; an eventCount of zero or less covers nothing.
            eventList.firstOrNull { day >= it.day && day < it.day + it.eventCount }?.let {
                markPaint.color = it.color()
                // The radius is the shorter of cell width and row height divided by 2.5, so the
                // circle fits inside the cell.
                canvas.drawCircle(centerX, centerY, minOf(cellWidth, rowHeight) / 2.5f, markPaint)
            }
            // Adding a third of the text size lowers the baseline, so the digits sit roughly
            // centred on centerY.
            canvas.drawText(day.toString(), centerX, centerY + textPaint.textSize / 3, textPaint)
        }
    }

    companion object {
        private const val ROW_HEIGHT_DP = 36
    }
}
