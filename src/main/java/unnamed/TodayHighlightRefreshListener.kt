/*
 * On pull-to-refresh, clears the view's highlight first and then runs the caller's refresh
 * function.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import whiz.u.library.widget.today.TodayHighlightView

class TodayHighlightRefreshListener(
    val view: TodayHighlightView,
    val onRefresh: Function0<Unit>
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        view.clearHighlight()
        onRefresh.invoke()
    }
}
