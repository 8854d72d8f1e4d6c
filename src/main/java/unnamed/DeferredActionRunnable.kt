/*
 * Runs one of two deferred UI actions picked by type: 0 completes a delayed show of a
 * ContentLoadingProgressBar, and any other value starts at most one token refresh for a
 * ClassActivityFragment. Each branch casts target, so a mismatched target throws
 * ClassCastException.
 */
package unnamed

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import whiz.uspark.pro.android.data.util.refreshToken
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.FragmentInvoker

class DeferredActionRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when(type) {
            0 -> {
                target as ContentLoadingProgressBar
                // The bar's fields are package-private in androidx, so they are reached by reflection.
                fun field(name: String) = ContentLoadingProgressBar::class.java.getDeclaredField(name).apply { isAccessible = true }
                // Marks the pending show as consumed; a dismissed bar stays hidden, otherwise the
                // recorded start time lets a later hide measure how long it has been visible.
                field("mPostedShow").setBoolean(target, false)
                if (!field("mDismissed").getBoolean(target)) {
                    field("mStartTime").setLong(target, System.currentTimeMillis())
                    target.visibility = View.VISIBLE
                }
            }
            else -> {
                target as ClassActivityFragment
                // Setting the flag after the call keeps later runs from starting a second refresh;
                // if refreshToken throws, the flag stays false.
                if (!target.tokenRefreshRequested) {
                    refreshToken(target.requireContext(), FragmentInvoker(target))
                    target.tokenRefreshRequested = true
                }
            }
        }
    }
}
