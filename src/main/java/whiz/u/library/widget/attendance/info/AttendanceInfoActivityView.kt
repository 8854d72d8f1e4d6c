/*
 * Wraps the attendance summary screen: a subtitle, a member list and a pull-to-refresh container.
 * init wires the member click callback into vAttendanceInfoList and the refresh callback into
 * srlContainer. renderData forwards new members to that list, and setSwipeRefreshLayout lets the
 * caller show or clear the loading indicator.
 */
package whiz.u.library.widget.attendance.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.databinding.ViewAttendanceInfoActivityBinding

class AttendanceInfoActivityView : ConstraintLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding by lazy { inflate() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(subtitle: String, onAttendanceInfoClicked: (AttendanceClassMember) -> Unit, onRefresh: () -> Unit) {
        binding.tvSubTitle.text = subtitle

        binding.vAttendanceInfoList.init(onMemberClicked = onAttendanceInfoClicked)
        // onRefresh only signals the caller; the caller turns the indicator off through
        // setSwipeRefreshLayout(false) once loading ends.
        binding.srlContainer.setOnRefreshListener(onRefresh)
    }

    fun renderData(members: List<AttendanceClassMember>) {
        binding.vAttendanceInfoList.renderData(members)
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        binding.srlContainer.isRefreshing = isLoading
    }

    private fun inflate() =
        ViewAttendanceInfoActivityBinding.inflate(LayoutInflater.from(context), this, true)

}
