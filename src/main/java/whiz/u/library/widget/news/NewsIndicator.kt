/*
 * Moves a page indicator in response to ViewPager callbacks that the host forwards, after init has
 * set the page count used to wrap positions. Drag frames place the indicator directly, and a page
 * selection animates it there, with a duration set by how far it still has to go.
 */
package whiz.u.library.widget.news

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import whiz.u.library.databinding.ViewNewsIndicatorBinding

class NewsIndicator : LinearLayout {
    private val bindingLazy: ViewNewsIndicatorBinding by lazy {
        ViewNewsIndicatorBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var pageCount = 0
    private var lastPosition = 0f
    private var dragging = false
    private var currentPosition = 0f
    private var baseDuration = 200L

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Duration is baseDuration times the distance travelled, so 0 to 3 gives 600 ms, while a drag
     * already at 1.9 when page 2 is selected gives about 20 ms.
     */
    private fun getAnimationDuration(): Long {
        val steps = lastPosition - currentPosition
        return if (steps == 1f || steps == -1f) {
            baseDuration
        } else (if (steps >= 0) baseDuration * steps else steps * -1 * baseDuration).toLong()
    }

    fun init(pageCount: Int) {
        this.pageCount = pageCount
        if (pageCount <= 1) {
            bindingLazy.vpiNews.visibility = View.GONE
        } else {
            bindingLazy.vpiNews.initCount(pageCount)
        }
    }

    /**
     * SETTLING leaves dragging true after a drag, so fling frames still move the indicator, while
     * programmatic page changes never set it.
     */
    fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> dragging = false
            ViewPager.SCROLL_STATE_DRAGGING -> dragging = true
            ViewPager.SCROLL_STATE_SETTLING -> {
            }
        }
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positionOffset != 0.0f && dragging) {
            currentPosition = (position % pageCount) + positionOffset
            bindingLazy.vpiNews.setSelectIndicator(currentPosition)
            lastPosition = currentPosition
        }
    }

    fun onPageSelected(position: Int) {
        currentPosition = (position % pageCount).toFloat()
        val scrollIndicatorAnimation = ScrollIndicatorAnimation()
        scrollIndicatorAnimation.init(bindingLazy.vpiNews, currentPosition)
        // This is read before lastPosition is overwritten below, or the distance would always be
        // zero.
        scrollIndicatorAnimation.duration = getAnimationDuration()
        bindingLazy.vpiNews.startAnimation(scrollIndicatorAnimation)
        lastPosition = currentPosition
    }
}
