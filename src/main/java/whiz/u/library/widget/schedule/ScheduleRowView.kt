package whiz.u.library.widget.schedule

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.extension.toDP

/**
 * One row of the timetable grid: a label column, then the hours of timeHeaders side by side. A
 * header row writes the hour labels; a day row paints each (start, end, colour) of timeData as a
 * block over the hours it spans. isVerticalShowing draws the hour lines through the row.
 */
class ScheduleRowView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var header = ""
    private var timeHeaders: List<String> = listOf()
    private var timeData: Array<Triple<String, String, String>> = arrayOf()
    private var isHeader = false
    private var isLastItem = false
    private var isVerticalShowing = false

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.fontPrimary)
        textSize = 10f * resources.displayMetrics.scaledDensity
    }
    private val linePaint = Paint().apply { color = ContextCompat.getColor(context, R.color.viewBaseThird) }
    private val blockPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun init(
        header: String,
        timeHeaders: List<String>,
        timeData: Array<Triple<String, String, String>>,
        isHeader: Boolean,
        scheduleDisplay: Boolean = false,
        isLastItem: Boolean = false,
        isVerticalShowing: Boolean = false
    ) {
        this.header = header
        this.timeHeaders = timeHeaders
        this.timeData = timeData
        this.isHeader = isHeader
        this.isLastItem = isLastItem
        this.isVerticalShowing = isVerticalShowing
        // A label that carries its date needs a wider column.
        labelWidth = (if (scheduleDisplay) WIDE_LABEL_DP else LABEL_DP).toDP(context)
        requestLayout()
        invalidate()
    }

    private var labelWidth = LABEL_DP.toDP(context)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), ROW_HEIGHT_DP.toDP(context))
    }

    private fun String.toMinutes(): Int =
        split(":").let { (it.getOrNull(0)?.trim()?.toIntOrNull() ?: 0) * 60 + (it.getOrNull(1)?.trim()?.toIntOrNull() ?: 0) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val textY = height / 2f + textPaint.textSize / 3
        canvas.drawText(header, 0f, textY, textPaint)
        if (timeHeaders.isEmpty()) return
        val start = timeHeaders.first().toMinutes()
        // The last header opens the final hour column.
        val end = timeHeaders.last().toMinutes() + 60
        val gridWidth = (width - labelWidth).toFloat()
        val x = { minutes: Int -> labelWidth + gridWidth * (minutes - start).coerceIn(0, end - start) / (end - start) }
        if (isHeader) {
            // A label that would run into the one before it is left out, so a narrow grid labels every other hour.
            var free = 0f
            timeHeaders.forEach {
                val at = x(it.toMinutes())
                if (at >= free) {
                    canvas.drawText(it, at, textY, textPaint)
                    free = at + textPaint.measureText("$it ")
                }
            }
        }
        if (isVerticalShowing || !isHeader) {
            timeHeaders.forEach { canvas.drawLine(x(it.toMinutes()), 0f, x(it.toMinutes()), height.toFloat(), linePaint) }
        }
        timeData.forEach { (startTime, endTime, color) ->
            blockPaint.color = try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                Color.GRAY
            }
            val inset = BLOCK_INSET_DP.toDP(context).toFloat()
            canvas.drawRect(x(startTime.toMinutes()), inset, x(endTime.toMinutes()), height - inset, blockPaint)
        }
        if (!isLastItem) canvas.drawLine(0f, height - 1f, width.toFloat(), height - 1f, linePaint)
    }

    companion object {
        private const val LABEL_DP = 40
        private const val WIDE_LABEL_DP = 72
        private const val ROW_HEIGHT_DP = 28
        private const val BLOCK_INSET_DP = 4
    }
}
