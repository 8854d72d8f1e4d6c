package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshActionListener2(
    val shouldFetch:() -> Unit,
    val control:Int
):SwipeRefreshLayout.OnRefreshListener{
    /**
     * Both branches call shouldFetch; any nonzero control takes the second branch.
     */
    override fun onRefresh() {
        when (control) {
          0 -> {
            shouldFetch.invoke()
          }
          else -> {
            shouldFetch.invoke()
          }
        }
    }
}
