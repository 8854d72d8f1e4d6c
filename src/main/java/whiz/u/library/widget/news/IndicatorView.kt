/*
 * Draws the dots itself instead of inflating a layout. initCount sets how many dots there are and
 * resets the selection, setSelectIndicator moves the highlighted dot, and onMeasure and onDraw
 * work only from those two values. Every dot gets a square cell SPACING_DP wide, so the view is
 * count cells wide and one cell high.
 */
package whiz.u.library.widget.news

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.extension.toDP

/**
 * A row of page dots. The selected dot sits at [position], which may lie between two pages while
 * the pager is dragged.
 */
class IndicatorView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * With a count of 0 the view measures zero wide and draws no selected dot.
     */
    private var count = 0
    var position = 0f
        private set

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.viewBaseThird) }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = AppColor.Primary(context).v500 }

    fun initCount(count: Int) {
        this.count = count
        position = 0f
        visibility = VISIBLE
        requestLayout()
        invalidate()
    }

    /**
     * The value is not clamped. At 1.5 the selected dot's centre sits at 12 × 1.5 + 6 = 24 dp,
     * midway between the second and third dots; values outside 0 to count - 1 draw past the row.
     */
    fun setSelectIndicator(position: Float) {
        this.position = position
        invalidate()
    }

    /**
     * The parent's measure specs are ignored. For example, 3 dots measure 36 × 12 dp, after toDP.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val spacing = SPACING_DP.toDP(context)
        setMeasuredDimension(count * spacing, spacing)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val spacing = SPACING_DP.toDP(context).toFloat()
        val radius = DOT_RADIUS_DP.toDP(context).toFloat()
        for (index in 0 until count) {
            canvas.drawCircle(spacing * index + spacing / 2, spacing / 2, radius, dotPaint)
        }
        // Drawn after the grey dots so it sits on top of the dot under it.
        if (count > 0) canvas.drawCircle(spacing * position + spacing / 2, spacing / 2, radius, selectedPaint)
    }

    companion object {
        private const val SPACING_DP = 12
        private const val DOT_RADIUS_DP = 3
    }
}
