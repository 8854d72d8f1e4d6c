package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshActionListener2(
    val callback:() -> Unit,
    val control:Int
):SwipeRefreshLayout.OnRefreshListener{
    /**
     * Both branches run callback; any nonzero control takes the second branch.
     */
    override fun onRefresh() {
        when (control) {
          0 -> {
            callback.invoke()
          }
          else -> {
            callback.invoke()
          }
        }
    }
}
