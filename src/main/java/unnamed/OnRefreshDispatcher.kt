/*
 * Forwards every swipe-to-refresh event to the stored callback; kind 0, 1 and any other value all
 * run it alike.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class OnRefreshDispatcher(private val onRefresh: () -> Unit, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = when (kind) {
        0 -> onRefresh.invoke()
        1 -> onRefresh.invoke()
        else -> onRefresh.invoke()
    }
}
