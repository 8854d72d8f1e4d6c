package whiz.u.library.widget.general

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose height follows its width at a fixed 16:9 ratio, as the today cards show
 * their cover images.
 */
class TodayFixRatioImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        setMeasuredDimension(width, width * RATIO_HEIGHT / RATIO_WIDTH)
    }

    companion object {
        private const val RATIO_WIDTH = 16
        private const val RATIO_HEIGHT = 9
    }
}
