/*
 * Draws a scanner frame. A translucent black overlay fills the whole view, then a rounded
 * rectangle centred in the view is painted over it with an XOR transfer mode. The only state is
 * the two paints, so each onDraw works out the geometry again from the current width and height.
 */
package whiz.u.library.widget.library.qr_scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import whiz.u.library.extension.toDP

class CameraFrameView : View {
    private val overlayPaint = Paint().apply {
        color = Color.BLACK
        isAntiAlias = true
        // An alpha of 150 out of 255 leaves the overlay partly see-through.
        alpha = 150
    }

    private val clearPaint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val left = 0f.toDP(context)
        val top = 0f.toDP(context)
        val right = width.toFloat().toDP(context)
        val bottom = height.toFloat().toDP(context)
        // The frame reaches 100 toDP units to each side of the centre on both axes. Note that
        // rectTop is computed below the centre and rectBottom above it.
        val rectLeft = width / 2f - 100f.toDP(context)
        val rectTop = height / 2f + 100f.toDP(context)
        val rectRight = width / 2f + 100f.toDP(context)
        val rectBottom = height / 2f - 100f.toDP(context)

        val cornerX = 20f.toDP(context)
        val cornerY = 20f.toDP(context)
        canvas?.drawRect(left, top, right, bottom, overlayPaint)
        canvas?.drawRoundRect(rectLeft, rectTop, rectRight,rectBottom, cornerX, cornerY,clearPaint)

        }

}
