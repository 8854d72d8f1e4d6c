/*
 * A screen section that shows a titled list of advising appointments with pull-to-refresh and a
 * last-updated label. init wires the refresh callback, the divider, the layout manager, and an
 * adapter that reads this view's appointments list. renderAppointments then changes that same list
 * in place and tells the adapter to redraw. The host controls the refresh spinner and the
 * last-updated text through the remaining setters.
 */
package whiz.u.library.widget.advising_appointment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingAppointment
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.databinding.ViewAdvisingAppointmentActivityBinding
import whiz.u.library.extension.showViewState

class AdvisingAppointmentActivityView : ConstraintLayout {
    private val bindingLazy = lazy {
        ViewAdvisingAppointmentActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewAdvisingAppointmentActivityBinding by bindingLazy

    /**
     * The adapter is given this exact list instance. Changing it in place is what lets the adapter
     * see new data, so assigning a new list here would leave the adapter showing the old one.
     */
    private var appointments: MutableList<AdvisingAppointment> = mutableListOf()

    constructor(context: Context) : super(context)

    /**
     * init should run before renderAppointments. Until init runs there is no adapter, so the list
     * gets filled but nothing is redrawn until an adapter is attached.
     */
    fun init(
        title: String,
        onRefresh: () -> Unit,
        onClick: (AdvisingAppointment) -> Unit
    ) {
        binding.tvTitle.text = title

        /**
         * Setup swipeRefreshLayout
         */
        binding.srlContainer.setOnRefreshListener { onRefresh() }

        val manager = LinearLayoutManager(context)

        /**
         * Setup recyclerView
         */
        with(binding.rvAppointmentSession) {
            /**
             * Setup divider
             */
            if (itemDecorationCount > 0) removeItemDecorationAt(DEFAULT_VALUE)

            // Only the decoration at index 0 was removed just above. Because this view adds only
            // one divider, repeated init calls still leave a single divider.
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    manager.orientation
                ).apply {
                    // The call throws if the divider drawable cannot be loaded.
                    setDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.divider_medium_item
                        )!!
                    )
                }
            )

            /**
             * Manager
             */
            layoutManager = manager

            /**
             * Adapter
             */
            adapter = AdvisingAppointmentAdapter(context, appointments) { appointment ->
                onClick(appointment)
            }
        }
    }

    /**
     * The list is cleared and refilled in place, and then every row is rebound. An empty input
     * leaves the list empty.
     */
    fun renderAppointments(advisingAppointments: List<AdvisingAppointment>) {
        appointments.apply {
            clear()
            addAll(advisingAppointments)
        }
        binding.rvAppointmentSession.adapter?.notifyDataSetChanged()
    }

    /**
     * Passes the wrapper, which may be null, to the showViewState extension on the last-updated
     * label.
     */
    fun setLastUpdateText(viewRendering: DataWrapper<*>?) {
        binding.tvLatestUpdated.showViewState(viewRendering)
    }

    /**
     * Shows or hides the pull-to-refresh spinner. The refresh listener does not turn the spinner
     * off, so the host has to call this with false when it is done.
     */
    fun setSwipeRefreshLoading(isLoading: Boolean) {
        binding.srlContainer.isRefreshing = isLoading
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        // Used as the index of the decoration that init removes.
        private const val DEFAULT_VALUE = 0
    }
}
