package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshDispatcher(
        private val onRefresh: () -> Unit,
        private val kind: Int
) : SwipeRefreshLayout.OnRefreshListener {
    // 0: advising view, 1: advising log view, else: course search view
    override fun onRefresh() = when (kind) {
        // Every kind runs the same callback; kind does not change behaviour.
        0 -> onRefresh.invoke()
        1 -> onRefresh.invoke()
        else -> onRefresh.invoke()
    }
}
