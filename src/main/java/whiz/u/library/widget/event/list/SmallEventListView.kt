/*
 * A view holding a horizontal RecyclerView of small event cards, created by EventListAdapter for
 * SMALL_ITEM rows. init installs a new layout manager and a new SmallEventListAdapter on each
 * call, so rebinding a recycled row swaps in the new event list and click handler.
 */
package whiz.u.library.widget.event.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.data.entity.Event
import whiz.u.library.databinding.ViewSmallEventListBinding

class SmallEventListView : ConstraintLayout {

    /**
     * Inflated and attached on first access, which the first init call triggers.
     */
    private val binding by lazy {
        ViewSmallEventListBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        events: List<Event>,
        onEventClicked: (Event) -> Unit
    ) {
        // Horizontal orientation makes the cards scroll sideways within the row.
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvSmallEvent.apply {
            layoutManager = linearLayoutManager
            adapter = SmallEventListAdapter(
                context = context,
                events = events,
                onEventClicked = onEventClicked
            )
        }
    }

}
