/*
 * Pages cross-fade in place instead of sliding, and each page's opacity shrinks linearly as it
 * moves away from center.
 */
package whiz.u.library.widget.today

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class FadePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Shifting against the pager's own offset keeps every page over the same spot.
        page.translationX = -position * page.width
        when {
            position <= -1.0F || position >= 1.0F -> {
                page.alpha = 0.0F
            }
            position == 0.0F -> {
                page.alpha = 1.0F
            }
            else -> {
                page.alpha = 1.0F - abs(position)
            }
        }
    }
}
