/*
 * Turns a swipe-to-refresh gesture into a callback: kinds 0 and 1 invoke it directly, and any
 * other kind hands it to EventStaffAttendeeInfoSummaryView's swipe handler.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import whiz.u.library.widget.event.staff.EventStaffAttendeeInfoSummaryView

class RefreshListener2(
    private val callback: () -> Unit,
    private val kind: Int,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> callback.invoke()
            1 -> callback.invoke()
            else -> EventStaffAttendeeInfoSummaryView.onSwipeRefresh(callback)
        }
    }
}
