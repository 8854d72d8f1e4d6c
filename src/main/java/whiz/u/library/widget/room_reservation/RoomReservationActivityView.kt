package whiz.u.library.widget.room_reservation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.databinding.ViewRoomReservationActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewStateX

class RoomReservationActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val bindingLazy = lazy {
        ViewRoomReservationActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    fun init(title: String, adapter: RecyclerView.Adapter<*>, segmentTitles: Array<String>,
             onAddReservationClicked: () -> Unit, onTabClicked: (Int) -> Unit, onRefresh: () -> Unit) {
        show(binding.ivAdd, R.drawable.ic_add_circular)
        binding.ivAdd.setOnClickListener { onAddReservationClicked() }
        // A blank title such as "" or "  " leaves whatever text the layout gives tvTitle.
        if (!title.isBlank()) {
            binding.tvTitle.text = title
        }
        binding.rvReservation.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, the bare name adapter resolves to the parameter, which shadows the
            // RecyclerView member, so this. is needed to assign the list's property.
            this.adapter = adapter
        }
        binding.vSegment.init(segmentTitles, onTabClicked)
        // The listener only forwards the swipe, so the spinner stays on until the caller passes
        // false to setSwipeRefreshLoading.
        binding.srlRoomReservation.setOnRefreshListener { onRefresh() }
    }

    fun selectTab(index: Int) {
        binding.vSegment.selectTab(index)
    }

    fun setLatestUpdate(data: DataWrapperX<*>?) {
        binding.tvSubTitle.showViewStateX(data)
    }

    fun setNoReservationVisibility(isVisible: Boolean) {
        binding.tvNoInformation.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setSwipeRefreshLoading(isLoading: Boolean) {
        binding.srlRoomReservation.isRefreshing = isLoading
    }
}
