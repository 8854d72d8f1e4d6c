/*
 * Fills an attendance screen from one Attendance: a summary view on top, an empty-records label
 * and a class list whose adapter depends on the user's role. init must run before anything shows,
 * because the views are inflated lazily on the first binding access. initAttendanceClassChecking
 * is a separate, optional step that reveals the check-in panel.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.entity.AttendanceClass
import whiz.u.library.databinding.ViewAttendanceClassListBinding

class AttendanceClassListView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflation is deferred until the first binding access and attaches the layout to this view,
     * so init and initAttendanceClassChecking are what trigger it.
     */
    private val bindingLazy = lazy {
        ViewAttendanceClassListBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewAttendanceClassListBinding
        get() = bindingLazy.value

    fun init(attendance: Attendance,
             color: Int,
             onSummaryClicked: (Attendance) -> Unit,
             onClassClicked: (AttendanceClass) -> Unit,
             onInstructorCheckAttendanceClicked: () -> Unit) {
        binding.vSummary.init(attendance, onSummaryClicked)

        // INVISIBLE rather than GONE keeps the label's layout space while it is hidden.
        if (attendance.classes.any()) {
            binding.tvNoRecords.visibility = View.INVISIBLE
        }
        else {
            binding.tvNoRecords.visibility = View.VISIBLE
        }

        // Each call to init installs a new layout manager and adapter, replacing any previous list
        // contents.
        val layoutManager = LinearLayoutManager(context)
        binding.rvAttendance.let {
            it.layoutManager = layoutManager
            // Non-students get the instructor adapter with its extra check-attendance header row,
            // while students get the plain class adapter.
            it.adapter = if (!USparkLibrary.isStudent()) {
                AttendanceClassListInstructorAdapter(it.context, color, attendance.classes, onClassClicked, onInstructorCheckAttendanceClicked)
            } else {
                AttendanceClassListAdapter(it.context, attendance.classes, onClassClicked)
            }

        }
    }

    fun initAttendanceClassChecking(color: Int, onShowVirtualIdClicked: () -> Unit, onScanToCheckAttendanceClicked: () -> Unit) {
        // The panel only becomes visible through this call; init alone leaves it in its
        // layout-defined state.
        binding.vAttendanceClassChecking.visibility = View.VISIBLE
        binding.vAttendanceClassChecking.init(color, onShowVirtualIdClicked, onScanToCheckAttendanceClicked)
    }
}
