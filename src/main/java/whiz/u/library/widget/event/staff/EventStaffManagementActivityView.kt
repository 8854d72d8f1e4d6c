/*
 * The body of the staff-management screen: an add-staff card, a pull-to-refresh container, a
 * subtitle for data state, an empty-list message and an embedded staff list block. init wires the
 * add card and the refresh callback and tints the card. setStaffItems then fills the list and
 * toggles the empty message. setSwipeRefreshLayoutLoading clears the spinner once loading ends.
 * Two setLatestTextUpdated overloads accept either wrapper type and pass it to the matching
 * extension on the subtitle.
 */
package whiz.u.library.widget.event.staff

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Staff
import whiz.u.library.databinding.ViewEventStaffManagementActivityBinding
import whiz.u.library.extension.showViewState
import whiz.u.library.extension.showViewStateX

class EventStaffManagementActivityView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val binding by lazy {
        ViewEventStaffManagementActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(onAddStaffClicked: () -> Unit, onRefresh: () -> Unit) {
        binding.run {
            cvAddStaff.setOnClickListener {
                onAddStaffClicked()
            }
            // The card is tinted with the v500 shade of the primary color resolved for this view's
            // context.
            cvAddStaff.setCardBackgroundColor(
                AppColor.Primary(context).v500
            )

            // The callback only forwards the gesture, and the spinner stays until
            // setSwipeRefreshLayoutLoading receives false or null.
            srlStaffs.setOnRefreshListener {
                onRefresh()
            }
        }
    }

    fun setLatestTextUpdated(data: DataWrapper<*>?) {
        binding.run {
            tvSubTitle.showViewState(data)
        }
    }

    fun setLatestTextUpdated(data: DataWrapperX<*>?) {
        binding.run {
            tvSubTitle.showViewStateX(data)
        }
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        binding.run {
            // Null counts as not loading, so only an explicit true keeps the spinner visible.
            srlStaffs.isRefreshing = (isLoading == true)
        }
    }

    fun setStaffItems(eventStaffs: List<Staff>, onStaffClicked: (Staff) -> Unit) {
        binding.run {
            // The empty message shows only for zero staff. The list is still passed to vStaff, so
            // an empty list also replaces rows shown earlier.
            if (eventStaffs.isEmpty()) {
                tvNoStaffs.visibility = View.VISIBLE
            } else {
                tvNoStaffs.visibility = View.GONE
            }
            vStaff.init(eventStaffs, onStaffClicked)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
