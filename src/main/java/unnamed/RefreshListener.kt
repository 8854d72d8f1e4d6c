/*
 * Swipe-to-refresh listener that forwards each refresh gesture to the given function.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val onRefresh: Function0<Unit>, private val kind: Int): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Each value of kind, including any outside 0 and 1, leads to the same single call of
        // onRefresh.
        when (kind) {
            0 -> {
                onRefresh.invoke()
            }
            1-> {
                onRefresh.invoke()
            }
            else  -> {
                onRefresh.invoke()
            }
        }
    }
}
