/*
 * Hosts a notification inbox list with pull-to-refresh and paging. init attaches the caller's
 * adapter and a scroll listener that asks for the next page at the list's end. The caller reports
 * request state back through setSwipeRefreshLayout and setPagingLoadingVisibility, and those two
 * states are what stop the listener from asking again while a load runs.
 */
package whiz.u.library.widget.notification_inbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.databinding.ViewNotificationInboxActivityBinding
import whiz.u.library.extension.showViewStateX

class NotificationInboxActivityView : FrameLayout {
    private val bindingLazy: ViewNotificationInboxActivityBinding by lazy {
        ViewNotificationInboxActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun init(
        adapter: RecyclerView.Adapter<*>,
        onRefresh: () -> Unit,
        onNextPageCalled: () -> Unit,
    ) {
        val linearLayoutManager = LinearLayoutManager(context)

        bindingLazy.rvNotification.layoutManager = linearLayoutManager
        bindingLazy.rvNotification.adapter = adapter
        bindingLazy.rvNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val isSwipeRefreshLayoutRefresh = bindingLazy.srlNotificationInbox.isRefreshing
                val isPagingProgressBarVisible = bindingLazy.cpiProgressIndicator.visibility == View.VISIBLE
                // While either indicator shows, scrolling requests nothing, so callers should turn
                // one on before loading a page and off after.
                if (isSwipeRefreshLayoutRefresh || isPagingProgressBarVisible) {
                    return
                }
                val lastVisibleItem = (bindingLazy.rvNotification.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // This fires only when the last adapter item is fully visible. With an empty
                // adapter both sides are -1, since no item is fully visible, so a scroll event
                // still requests a page.
                if (lastVisibleItem == bindingLazy.rvNotification.adapter!!.itemCount - 1) {
                    onNextPageCalled.invoke()
                }
            }
        })
        bindingLazy.srlNotificationInbox.setOnRefreshListener {
            onRefresh.invoke()
        }
    }

    fun setNotificationLastUpdatedTime(data: DataWrapperX<*>?) {
        bindingLazy.tvInboxSubTitle.showViewStateX(data)
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        bindingLazy.srlNotificationInbox.isRefreshing = isLoading
    }

    /**
     * GONE rather than INVISIBLE frees the indicator's space, and this visibility is the paging
     * guard read by the scroll listener.
     */
    fun setPagingLoadingVisibility(isVisible: Boolean) {
        bindingLazy.cpiProgressIndicator.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
