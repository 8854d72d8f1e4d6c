/*
 * Animates an IndicatorView's selected position from where it stood when init ran toward a target,
 * setting the interpolated position on every frame.
 */
package whiz.u.library.widget.news

import android.view.animation.Animation
import android.view.animation.Transformation
import unnamed.Interpolation

class ScrollIndicatorAnimation : Animation() {
    private var indicatorView: IndicatorView? = null
    private var startPosition = 0f
    private var endPosition = 0f
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        val frontPosition = Interpolation.interpolate(endPosition, startPosition, interpolatedTime, startPosition)
        if (indicatorView != null) {
            indicatorView!!.setSelectIndicator(frontPosition)
            indicatorView!!.requestLayout()
        }
    }

    /**
     * Call this before the animation starts, because until then no view is set and frames do
     * nothing.
     */
    fun init(indicatorView: IndicatorView, position: Float) {
        this.indicatorView = indicatorView
        startPosition = indicatorView.position
        endPosition = position
    }
}
