/*
 * Shows a titled event list that can be refreshed, with an add button, a segment bar whose labels
 * come from a string array, and an empty-state message. init connects every callback and fills the
 * list. After that, notifyDataRangeInserted and notifyDataRangeRemoved pass list changes to the
 * nested block view. The subtitle and the refresh spinner are set separately.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.databinding.ViewEventOrganizationEventListActivityBinding
import whiz.u.library.extension.showViewState
import whiz.u.library.extension.showViewStateX

class EventOrganizationEventListActivityView : ConstraintLayout {

    companion object {
        const val placeholderIndex = 0
    }

    private val bindingLazy = lazy {
        ViewEventOrganizationEventListActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewEventOrganizationEventListActivityBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * init also writes tvTitle. Calling this method after init keeps the resource title, while
     * calling it before init lets init's title win. The button stays hidden in both cases.
     */
    fun hideAddButton() {
        binding.tvTitle.text = resources.getString(R.string.event_list_events)
        binding.ivAdd.visibility = View.GONE
    }

    fun init(
        title: String,
        events: List<Event>,
        onRefresh: () -> Unit,
        onAddEventClicked: () -> Unit,
        onEventSegmentClicked: (Int) -> Unit,
        onEventClicked: (Event) -> Unit
    ) {
        binding.tvTitle.text = title

        binding.srlEvents.setOnRefreshListener {
            onRefresh()
        }

        binding.ivAdd.setOnClickListener {
            onAddEventClicked()
        }

        val segments: List<String> = resources.getStringArray(R.array.event_list_titles).toList()

        // The segment labels keep their array order, and placeholderIndex (0) is passed along with
        // them. Each tap reports an Int index to onEventSegmentClicked.
        binding.vSegment.init(segments, placeholderIndex) {
            onEventSegmentClicked(it)
        }

        binding.vEventListBlockView.init(events, onEventClicked)
    }

    fun notifyDataRangeInserted(size: Int) {
        binding.vEventListBlockView.notifyDataRangeInserted(size)
        // The empty message follows only the most recent inserted count: inserting 0 shows it and
        // inserting 5 hides it. Removals never change it.
        binding.tvNoEvents.visibility = if (size == 0) View.VISIBLE else View.GONE
    }

    fun notifyDataRangeRemoved(size: Int) {
        binding.vEventListBlockView.notifyDataRangeRemoved(size)
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        // Null is treated the same as false, which stops the spinner.
        binding.srlEvents.isRefreshing = isLoading == true
    }

    fun setLastUpdatedText(data: DataWrapper<out Any>?) {
        binding.tvSubTitle.showViewState(data)
    }

    fun setLastUpdatedText(data: DataWrapperX<out Any>?) {
        binding.tvSubTitle.showViewStateX(data)
    }
}
