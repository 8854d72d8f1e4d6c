package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// Listening to swipe gesture
class RefreshListener3(private val onRefresh: () -> Unit, private val kind: Int):
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Every kind, including unknown ones, runs the same callback; kind only labels the screen.
     */
    override fun onRefresh() =
        when(kind) {
            // Event list
            0 -> onRefresh.invoke()
            // Grade estimation
            1 -> onRefresh.invoke()
            // Borrowed book list
            2 -> onRefresh.invoke()
            // Room reservation
            else -> onRefresh.invoke()
        }
}
