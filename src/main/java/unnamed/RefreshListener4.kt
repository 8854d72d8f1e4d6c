package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener4(onRefresh: Function0<Unit>, refreshType: Int) : SwipeRefreshLayout.OnRefreshListener {
  val onRefresh: Function0<Unit> = onRefresh
  /**
   * Picks a branch in onRefresh: 0 and 1 have their own branches and any other value goes to else.
   */
  val refreshType: Int = refreshType

  override fun onRefresh() {
    // 0: advising appointment sessions, 1: exam, otherwise: guardian list
    when (this.refreshType) {
      0 -> this.onRefresh.invoke()
      1 -> this.onRefresh.invoke()
      else -> this.onRefresh.invoke()
    }
  }
}
