/*
 * Shows a swipe-to-refresh list of student withdrawal requests inside a sheet layout, with a close
 * arrow and a subtitle. init must run first, because it wires the refresh, close and action
 * callbacks and installs a new adapter over the caller's list. After that, the caller changes that
 * list and reports the change through notifyItemRangeInserted or notifyItemRangeRemoved. Both
 * methods always count from position 0. setSwipeRefreshLoading and setLatestUpdatedText only
 * update the spinner and the subtitle.
 */
package whiz.u.library.widget.withdrawal.withdrawal_request.student_request

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalClassMember
import whiz.u.library.databinding.ViewWithdrawalStudentRequestSheetDialogBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewStateX

class WithdrawalStudentRequestSheetDialogView: FrameLayout {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * The lazy binding inflates the layout and attaches it to this view the first time any method
     * reads it, so no child views exist before that.
     */
    private val binding by lazy { ViewWithdrawalStudentRequestSheetDialogBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    fun init(
        withdrawalClassMembers: List<WithdrawalClassMember>,
        color: Int,
        onRefresh: () -> Unit,
        onCloseClicked: () -> Unit,
        onActionClicked: (Long, String, String) -> Unit
    ) {
        // The refresh gesture calls onRefresh, and the spinner stays visible until
        // setSwipeRefreshLoading(false) is called.
        binding.srlWithdrawalRequest.setOnRefreshListener(onRefresh::invoke)

        binding.ivArrowDown.show(R.drawable.ic_arrow_down_bottom_sheet_dialog)
        binding.ivArrowDown.setOnClickListener { onCloseClicked() }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = WithdrawalStudentRequestAdapter(
            color, withdrawalClassMembers, onActionClicked
        )
        binding.rvWithdrawalRequest.layoutManager = layoutManager
        binding.rvWithdrawalRequest.adapter = adapter
    }

    fun notifyItemRangeInserted(insertedRange: Int) {
        // With no adapter yet (before init), the safe call makes this do nothing. The range starts
        // at 0: inserting 5 marks positions 0 to 4 as new. The empty-state text shows only when
        // the count is exactly 0.
        binding.rvWithdrawalRequest.adapter?.notifyItemRangeInserted(DEFAULT_VALUE, insertedRange)
        binding.tvNoCourses.visibility = if (insertedRange == 0) View.VISIBLE else View.GONE
    }

    fun notifyItemRangeRemoved(removedRange: Int) {
        // This reports removedRange rows gone from position 0 onward. It leaves the empty-state
        // text unchanged.
        binding.rvWithdrawalRequest.adapter?.notifyItemRangeRemoved(DEFAULT_VALUE, removedRange)
    }

    fun setLatestUpdatedText(data: DataWrapperX<out Any>?) {
        binding.tvSubTitle.showViewStateX(data)
    }

    fun setSwipeRefreshLoading(isLoading: Boolean) {
        binding.srlWithdrawalRequest.isRefreshing = isLoading
    }

}
