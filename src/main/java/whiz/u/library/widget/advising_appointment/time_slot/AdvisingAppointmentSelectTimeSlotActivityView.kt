/*
 * A ConstraintLayout that shows a titled, pull-to-refresh grid of advising time slots in one of
 * two modes, chosen in init. With no date it uses a sectioned adapter whose header rows span both
 * columns. With a date it uses a flat slot adapter and shows the date label. Both adapters read
 * this view's own mutable lists, so the setters replace the list contents in place and notify
 * whichever adapter is attached.
 */
package whiz.u.library.widget.advising_appointment.time_slot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.AdvisingSlot
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.databinding.ViewAdvisingAppointmentSelectTimeSlotActivityBinding
import whiz.u.library.extension.showViewState

class AdvisingAppointmentSelectTimeSlotActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated and attached to this view on the first access to binding, so the
     * first call to any method here performs the inflation.
     */
    private val binding by lazy {
        ViewAdvisingAppointmentSelectTimeSlotActivityBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * These lists are handed to the adapters by reference, so they must be changed in place and
     * never reassigned. Only one of them is read, depending on the mode chosen in init.
     */
    private val advisingSlots = mutableListOf<AdvisingSlot>()
    private val items = mutableListOf<AdvisingAppointmentSelectTimeSlotAdapter.Item>()

    /**
     * A null or blank advisingDate selects the sectioned adapter; any other value selects the slot
     * adapter. The date label follows a separate null check, so a blank string such as "" gives
     * the sectioned list and still shows an empty date label.
     */
    fun init(
        title: String,
        advisingDate: String? = null,
        onReFresh: () -> Unit,
        onProfessorClicked: (AdvisingSlot) -> Unit,
        onStudentClicked: (AdvisingSlot, AdvisingSession?) -> Unit,
        onStudentImageClicked: (Long) -> Unit

    ) {

        binding.tvTitle.text = title

        binding.srlContainer.setOnRefreshListener {
            onReFresh()
        }


        binding.rvAppointmentTimeSlot.apply {

            val manager = GridLayoutManager(context, 2)

            // The span lookup is only set in this branch, so in slot mode every item takes one of
            // the two columns.
            if (advisingDate.isNullOrBlank()) {
                // Header rows span both grid columns
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The adapter is read when the layout is measured, after the assignment
                        // below has run. A HEADER item therefore gets span 2, the full row, and
                        // any other item gets span 1.
                        val type = adapter?.getItemViewType(position)
                        return if (type == AdvisingAppointmentSelectTimeSlotAdapter.AppointmentTimeSlotViewType.HEADER.type)
                            2
                        else 1
                    }

                }

                adapter = AdvisingAppointmentSelectTimeSlotAdapter(
                    context,
                    this@AdvisingAppointmentSelectTimeSlotActivityView.items,
                    onStudentClicked
                )
            } else
                adapter = AdvisingAppointmentSlotAdapter(
                    context,
                    this@AdvisingAppointmentSelectTimeSlotActivityView.advisingSlots,
                    onProfessorClicked,
                    onStudentImageClicked
                )

            layoutManager = manager

        }

        // The label is only ever made visible here and never hidden, so a later init with a null
        // date leaves an earlier date on screen.
        if (advisingDate != null) {
            binding.tvAdvisingAppointmentDate.isVisible = true
            binding.tvAdvisingAppointmentDate.text = advisingDate
        }
    }

    fun setAdapterAdvisingSessions(advisingSessions: List<AdvisingAppointmentSelectTimeSlotAdapter.Item>) {
        items.clear()
        items.addAll(advisingSessions)
        // This redraws every row. Before init there is no adapter, so only the list is filled; an
        // adapter attached later reads the same list.
        binding.rvAppointmentTimeSlot.adapter?.notifyDataSetChanged()
    }

    fun setAdapterAdvisingSlots(advisingSlots: List<AdvisingSlot>) {
        this.advisingSlots.clear()
        this.advisingSlots.addAll(advisingSlots)
        binding.rvAppointmentTimeSlot.adapter?.notifyDataSetChanged()
    }

    fun setLastUpdateText(viewRendering: DataWrapper<*>?) = binding.tvLatestUpdated.showViewState(viewRendering)

    fun setSwipeRefreshLoading(isLoading: Boolean) {
        binding.srlContainer.isRefreshing = isLoading
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
