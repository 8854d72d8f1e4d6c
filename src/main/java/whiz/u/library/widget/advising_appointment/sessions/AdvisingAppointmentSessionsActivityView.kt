/*
 * Shows a titled, pull-to-refresh list of advising sessions with an add button and a last-updated
 * label. Callers must call init to bind the title, the list and the callbacks. The binding is
 * inflated lazily on first access and attaches itself to this layout, and setLastUpdateText and
 * setSwipeRefreshLoading later update parts of that same binding.
 */
package whiz.u.library.widget.advising_appointment.sessions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.databinding.ViewAdvisingAppointmentSessionsActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewState

class AdvisingAppointmentSessionsActivityView : ConstraintLayout {

    companion object {
        /**
         * Position of the single divider decoration that init replaces each time it runs.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflated on first use with attachToParent set to true, so the layout's children are added
     * directly into this view.
     */
    private val binding: ViewAdvisingAppointmentSessionsActivityBinding by lazy {
        ViewAdvisingAppointmentSessionsActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        title: String,
        advisingSession: List<AdvisingSession>,
        onRefresh: () -> Unit,
        onSessionClick: (AdvisingSession) -> Unit,
        onAddSessionClick: () -> Unit
    ) {

        binding.tvTitle.text = title
        binding.srlContainer.setOnRefreshListener { onRefresh() }

        binding.ivAdd.apply {
            show(R.drawable.ic_add_circular)
            setColorFilter(AppColor.Primary(context).v500)
            setOnClickListener { onAddSessionClick() }
        }

        val layoutManager = LinearLayoutManager(context)
        binding.rvAdvisingSlot.apply {
            // Removes the divider added by an earlier init call, so calling init again leaves one
            // divider instead of stacking them.
            if (itemDecorationCount > DEFAULT_INDEX) {
                removeItemDecorationAt(DEFAULT_INDEX)
            }
            setLayoutManager(LinearLayoutManager(context))

            var dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_medium_item)!!)
            addItemDecoration(dividerItemDecoration)

            // A new adapter is built from the given list on every call, so showing updated
            // sessions means calling init again.
            adapter = AdvisingAppointmentSessionAdapter(context, advisingSession, onSessionClick)
        }
    }

    fun setLastUpdateText(viewRendering: DataWrapper<Any?>?) {
        binding.tvLatestUpdated.showViewState(viewRendering)
    }

    @Suppress("unused")
    fun setSwipeRefreshLoading(isLoading: Boolean) {
        // Lets callers stop the refresh indicator that a pull gesture starts, since the listener
        // set in init only forwards to onRefresh.
        binding.srlContainer.isRefreshing = isLoading
    }
}
