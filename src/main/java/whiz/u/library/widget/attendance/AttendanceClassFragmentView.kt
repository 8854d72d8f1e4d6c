/*
 * Wraps a class list in a pull-to-refresh container and forwards setup calls to that list. The
 * host calls init to receive refresh gestures. It calls initClassList, and optionally
 * initAttendanceClassChecking, to fill the list. It calls setSwipeRefreshLayout to show or stop
 * the refresh indicator. The layout is inflated lazily on the first of these calls.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.entity.AttendanceClass
import whiz.u.library.databinding.ViewAttendanceClassFragmentBinding

class AttendanceClassFragmentView : ConstraintLayout {

    private val bindingLazy: ViewAttendanceClassFragmentBinding by lazy {
        ViewAttendanceClassFragmentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding
        get() = bindingLazy

    constructor(
        context: Context
    ): super(context)

    fun init(onRefresh: () -> Unit) {
        binding.srlContainer.setOnRefreshListener { onRefresh() }
    }

    fun initAttendanceClassChecking(
        color: Int,
        onShowVirtualIdClicked: () -> Unit,
        onScanToCheckAttendanceClicked: () -> Unit
    ) {
        binding.vAttendanceClassList.initAttendanceClassChecking(color, onShowVirtualIdClicked, onScanToCheckAttendanceClicked)
    }

    /**
     * Only attendance and onClassClicked are required. Omitted summary and instructor callbacks
     * default to empty lambdas that do nothing when the list calls them.
     */
    fun initClassList(
        attendance: Attendance,
        color: Int = -1,
        onSummaryClicked: (Attendance) -> Unit = {},
        onClassClicked: (AttendanceClass) -> Unit,
        onInstructorCheckedAttendanceClass: () -> Unit = {}
    ) {
        binding.vAttendanceClassList.init(attendance, color, onSummaryClicked, onClassClicked, onInstructorCheckedAttendanceClass)
    }

    /**
     * Callers pass false once loading ends, so the indicator started by a pull gesture stops.
     */
    fun setSwipeRefreshLayout(isLoading: Boolean) {
        binding.srlContainer.isRefreshing = isLoading
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?
    ): super(context, attributeSet)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defaultStyleAttribute: Int
    ): super(context, attributeSet, defaultStyleAttribute)
}
