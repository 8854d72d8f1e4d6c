/*
 * Shows a titled, swipe-to-refresh list of queue history entries together with a last-updated
 * subtitle. The caller runs init once to set the title, the refresh callback, the divider, the
 * layout manager and the adapter, and later pushes new data through renderData. The adapter reads
 * the private histories list by reference, so renderData refills that list in place and then asks
 * the adapter to rebind. Loading state and subtitle are driven from outside through
 * setSwipeRefreshLayout and setScreenSubTitle.
 */
package whiz.u.library.widget.regq.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.QueueHistory
import whiz.u.library.databinding.ViewRegqQueueHistoryListActivityBinding
import whiz.u.library.extension.showViewStateX
import whiz.u.library.widget.general.CustomDividerItemDecoration

class RegQHistoryListActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflation happens on the first binding access and attaches the layout to this view, so
     * whichever method runs first inflates it.
     */
    private val bindingLazy = lazy {
        ViewRegqQueueHistoryListActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: ViewRegqQueueHistoryListActivityBinding by bindingLazy

    /**
     * This list is shared with the adapter and only mutated in place, never reassigned, so the
     * adapter always sees the current entries.
     */
    private val histories = mutableListOf<QueueHistory>()

    fun init(
        title: String,
        queueHistory: List<QueueHistory>,
        onHistoryQueueClicked: (queueNo: Long, queueStatus: String, queueEvaluationStatus: String) -> Unit,
        onLoadingHistory: () -> Unit
    ) {
        binding.tvTitle.text = title
        binding.srlHistory.setOnRefreshListener { onLoadingHistory() }
        binding.rvQueueHistory.let {
            // The count check keeps repeated init calls from stacking duplicate dividers, while
            // the layout manager and adapter below are replaced on every call.
            if (it.itemDecorationCount == 0) {
                ContextCompat.getDrawable(it.context, R.drawable.divider_small_list_item_vertical)!!
                    .let { drawable ->
                        it.addItemDecoration(
                            CustomDividerItemDecoration(drawable, 0)
                        )
                    }
            }
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = RegQQueueHistoryAdapter(
                context = it.context,
                items = histories,
                onHistoryQueueClicked = onHistoryQueueClicked
            )
        }
        renderData(queueHistory)
    }

    fun renderData(queueHistory: List<QueueHistory>) {
        // Copying first means that even if the caller passes this view's own histories list, the
        // clear below cannot empty the source before it is re-added.
        val items = mutableListOf<QueueHistory>()
        queueHistory.forEach {
            items.add(it)
        }
        histories.clear()
        histories.addAll(items)
        // Before init no adapter is set, so the list is filled silently and shown once init
        // attaches the adapter.
        binding.rvQueueHistory.adapter?.notifyDataSetChanged()
    }

    fun setScreenSubTitle(dataWrapper: DataWrapperX<Any?>?) {
        binding.tvLatestUpdated.showViewStateX(dataWrapper)
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        // A null state is treated as not loading, which stops the refresh spinner.
        binding.srlHistory.isRefreshing = isLoading ?: false
    }

}
