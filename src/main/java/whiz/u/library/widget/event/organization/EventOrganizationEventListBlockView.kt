/*
 * Shows a vertical list of events, separated by dividers, inside a custom ConstraintLayout. The
 * layout is inflated lazily through BindingInflater the first time binding is read, and it is
 * attached to this view. init then sets up the RecyclerView with a layout manager, one divider,
 * and an EventOrganizationActivityAdapter built from the given events and click callback. The
 * notify methods only reach an adapter after init has set one.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.Event
import whiz.u.library.databinding.ViewEventOranizationEventListBlockBinding

class EventOrganizationEventListBlockView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * The inflation runs once, on first access. Because the attach flag is true, the inflated
     * views become children of this block.
     */
    private val bindingLazy: Lazy<ViewEventOranizationEventListBlockBinding> =
        lazy(BindingInflater(this))

    private val binding: ViewEventOranizationEventListBlockBinding
        get() = bindingLazy.value

    fun init(
        events: List<Event>,
        onEventClicked: (Event) -> Unit
    ) {
        binding.rvEvent.run {
            layoutManager = LinearLayoutManager(context)

            // Without this check, each repeated init on the same view would stack another divider.
            // The decoration survives between calls, while the layout manager and adapter are
            // replaced every time.
            if (itemDecorationCount == 0) {
                val dividerItemDecoration =
                    DividerItemDecoration(context, RecyclerView.VERTICAL)
                // The !! throws if the divider drawable cannot be resolved.
                dividerItemDecoration.setDrawable(
                    ContextCompat.getDrawable(context, R.drawable.divider_organizer_event)!!
                )
                addItemDecoration(dividerItemDecoration)
            }

            adapter = EventOrganizationActivityAdapter(
                context,
                events,
                onEventClicked
            )
        }
    }

    /**
     * Reports items added at the front of the list: size 3 notifies positions 0, 1 and 2. Does
     * nothing if init has not yet set an adapter.
     */
    fun notifyDataRangeInserted(size: Int) {
        binding.rvEvent.adapter?.notifyItemRangeInserted(0, size)
    }

    /**
     * Reports that the first size positions were removed, so the caller must already have dropped
     * them from the start of the data. Does nothing before init.
     */
    fun notifyDataRangeRemoved(size: Int) {
        binding.rvEvent.adapter?.notifyItemRangeRemoved(0, size)
    }

    // Inflates the layout and attaches it to this view.
    class BindingInflater(private val view: EventOrganizationEventListBlockView) :
        Function0<ViewEventOranizationEventListBlockBinding> {

        override fun invoke(): ViewEventOranizationEventListBlockBinding =
            ViewEventOranizationEventListBlockBinding.inflate(
                LayoutInflater.from(view.context),
                view,
                true
            )
    }
}
