/*
 * Routes a pull-to-refresh to the callback chosen by the view that created the listener.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import whiz.u.library.widget.event.organization.EventOrganizationActivityView

class SwipeRefreshAdapter(
    private val refreshCallback: () -> Unit,
    private val refreshType: Int,
) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Types 0 and 1 call the callback directly, while any other type passes it to the
     * EventOrganizationActivityView nested class's constructor.
     */
    override fun onRefresh() = when (refreshType) {
        0 -> refreshCallback() // AdviseeExaminationActivityView refresh
        1 -> refreshCallback() // NotificationSettingFragmentView refresh
        else -> EventOrganizationActivityView.EventOrganizationActivityViewOwnerSwipeRefresh(refreshCallback)
    }
}
