/*
 * A ConstraintLayout wrapping a vertical list of staff rows built from the list passed to init.
 * Each init call installs a new LinearLayoutManager and a new EventStaffStripAdapter, which
 * replaces whatever the list showed before. The click callback passes through the adapter to every
 * row, so a tap on any row reports its Staff to the caller.
 */
package whiz.u.library.widget.event.staff

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import whiz.u.library.data.entity.Staff
import whiz.u.library.databinding.ViewEventStaffItemBlockBinding

class EventStaffItemBlockView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val binding by lazy {
        ViewEventStaffItemBlockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(eventStaffs: List<Staff>, onStaffHoldClicked: (Staff) -> Unit) {
        binding.run {
            rvStaff.let {
                it.layoutManager = LinearLayoutManager(it.context)
                // The adapter creates its rows with the RecyclerView's context, and it receives
                // the same callback for every row.
                it.adapter = EventStaffStripAdapter(it.context, eventStaffs, onStaffHoldClicked)
            }
        }
    }
}
