/*
 * Draws a bar split from left to right into filled rectangles, one per (share, colour) pair. Each
 * rectangle is as wide as its share divided by the sum of all shares, times the view's width. init
 * stores the pairs and invalidates, and onDraw recomputes the widths on every draw.
 */
package whiz.u.library.widget.general

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal bar split into coloured segments, each as wide as its share (percent, colour) of
 * the whole width.
 */
class HorizontalProportionView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var proportions: List<Pair<Double, Int>> = listOf()

    fun init(proportions: List<Pair<Double, Int>>) {
        this.proportions = proportions
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = proportions.sumOf { it.first }
        // An empty list, or shares that sum to zero or less, draws nothing, which also avoids
        // dividing by zero.
        if (total <= 0.0) return
        var left = 0f
        proportions.forEach { (share, color) ->
            val right = left + (width * share / total).toFloat()
            paint.color = color
            canvas.drawRect(left, 0f, right, height.toFloat(), paint)
            // Each segment starts where the previous one ended, so together they fill the width
            // without gaps.
            left = right
        }
    }
}
