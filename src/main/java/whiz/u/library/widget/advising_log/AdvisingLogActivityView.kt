/*
 * Shows a student's advising log screen: a profile header, an add button, a swipe-to-refresh
 * container and a list of logs with dividers. Call init first. It wires the callbacks and attaches
 * an AdvisingLogAdapter that holds the same advisingLogs list this view owns. After that,
 * renderAdvisingLogs replaces that list's contents in place and tells the adapter to redraw, while
 * setLatestUpdatedText and setSwipeRefreshLayout update the status widgets. The layout is inflated
 * the first time binding is read.
 */
package whiz.u.library.widget.advising_log

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingLog
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewAdvisingLogActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewState

/**
 * Advisor logs view
 */
class AdvisingLogActivityView : ConstraintLayout {
    companion object {
        const val INITIAL_INDEX = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    private val advisingLogs = mutableListOf<AdvisingLog>()
    /**
     * Inflates the layout and attaches it to this view on the first read of binding, so no child
     * views exist until some method touches binding.
     */
    private val bindingLazy = lazy { ViewAdvisingLogActivityBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    /**
     * initialize advisor logs view
     * @param student user
     * @param onAdvisingAddClicked onAdvisingAddClicked
     * @param onRefresh onRefresh
     */
    fun init(student: Student, onAdvisingAddClicked: () -> Unit, onRefresh: () -> Unit) {
        // View profile header
        binding.vStudentProfileHeader.init(student = student)

        // On click add
        binding.ivAdd.show(R.drawable.ic_add_circular)
        // The button only forwards the click, and adding a log is left to the caller's callback.
        binding.ivAdd.setOnClickListener { onAdvisingAddClicked() }

        // On swipe to refresh
        binding.srlContainer.setOnRefreshListener { onRefresh() }

        // Setup RecyclerView
        val layoutManager = LinearLayoutManager(context)
        binding.rvAdvisingLog.layoutManager = layoutManager
        val itemDecorator = DividerItemDecoration(
            binding.rvAdvisingLog.context,
            layoutManager.orientation,
        )
        val dividerDrawable = ContextCompat.getDrawable(
            binding.rvAdvisingLog.context,
            R.drawable.divider_advisee_log,
        )

        // Throws if the divider drawable cannot be resolved from the list's context.
        itemDecorator.setDrawable(dividerDrawable!!)
        binding.rvAdvisingLog.addItemDecoration(itemDecorator)
        // The adapter keeps a reference to advisingLogs, not a copy, so later edits to that list
        // are what the rows display.
        val advisingLogAdapter = AdvisingLogAdapter(
            context = binding.rvAdvisingLog.context,
            advisingLogs = advisingLogs,
        )

        binding.rvAdvisingLog.adapter = advisingLogAdapter
    }

    /**
     * render advisor logs
     * @param newAdvisingLogs list of AdvisingLog
     */
    fun renderAdvisingLogs(newAdvisingLogs: List<AdvisingLog>) {
        // The empty-state text is visible only when the new list has no entries.
        if (newAdvisingLogs.any()) {
            binding.tvNoRecords.visibility = View.GONE
        } else {
            binding.tvNoRecords.visibility = View.VISIBLE
        }

        // The list is cleared and refilled in place so the adapter's reference stays current. If
        // init has not run yet, the adapter is null and the redraw is skipped, but the list still
        // changes.
        advisingLogs.clear()
        advisingLogs.addAll(newAdvisingLogs)
        binding.rvAdvisingLog?.adapter?.notifyDataSetChanged()
    }

    /**
     * Set Latest update text
     * @param data data to be render
     */
    fun setLatestUpdatedText(data: DataWrapper<*>?) {
        binding.tvLatestUpdated.showViewState(data)
    }

    /**
     * Set swipe refresh layout
     * @param isLoading isLoading
     */
    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        // A null loading state counts as not loading and stops the refresh spinner.
        binding.srlContainer.isRefreshing = (isLoading == true)
    }
}
