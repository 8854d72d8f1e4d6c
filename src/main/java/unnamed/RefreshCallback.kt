package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * kind picks the branch: 0 the advising course, 1 the book return, any other value the payment
 * list. Every branch runs callback once.
 */
class RefreshCallback(
    val callback: () -> Unit,
    val kind: Int
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            0 -> {
                callback()
            }
            1 -> {
                callback()
            }
            else -> {
                callback()
            }
        }
    }
}
