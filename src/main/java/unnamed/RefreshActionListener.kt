/*
 * Forwards a SwipeRefreshLayout pull-to-refresh to the stored onRefresh function. Each caseId
 * branch makes the same call.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshActionListener(
    val onRefresh: Function0<Unit>,
    val caseId: Int
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (caseId) {
            0 -> {
                val onRefresh = this.onRefresh
                onRefresh.invoke()
            }

            else -> {
                val onRefresh = this.onRefresh
                onRefresh.invoke()
            }
        }
    }
}
