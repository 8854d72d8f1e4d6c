package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Nothing here clears the spinner, so the callback must call setRefreshing(false).
 */
class SwipeRefreshListener(private val onRefresh: () -> Unit,private val kind:Int) :
        SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Every kind triggers the same refresh callback.
        onRefresh.invoke()
    }
}
