/*
 * Hosts a three-column grid of student cells for attendance checking and owns the list of members
 * it shows. init must be called first to set the layout manager, a single divider decoration and
 * the adapter, which receives this view's members list and the click callback.
 * renderAttendanceMembers then replaces that list's contents in place and redraws every cell.
 * changeAttendanceStatus edits one member's status and refreshes only that cell.
 */
package whiz.u.library.widget.attendance.check

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.databinding.ViewAttendanceCheckingStudentListBinding

class AttendanceCheckingStudentListView : ConstraintLayout {

    private val binding by lazy { inflate() }

    private val members = mutableListOf<AttendanceClassMember>()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(onMemberClicked: (AttendanceClassMember) -> Unit) {
        val layoutManager = GridLayoutManager(context, 3)

        binding.rvStudent.layoutManager = layoutManager
        binding.rvStudent.apply {
            // This guard stops a repeated init call from stacking a second divider.
            if (itemDecorationCount == 0) {
                val dividerDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
                val dividerDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.divider_attendance_checking_student
                )

                // The !! throws if the divider drawable can't be loaded.
                dividerDecoration.setDrawable(dividerDrawable!!)

                addItemDecoration(dividerDecoration)
            }

            adapter = AttendanceCheckingStudentAdapter(
                context,
                members,
                onMemberClicked
            )
        }
    }

    fun renderAttendanceMembers(members: List<AttendanceClassMember>) {
        // The list is cleared and refilled rather than reassigned, so the list handed to the
        // adapter in init stays the one holding current data; before init the adapter is null and
        // nothing is notified.
        this.members.clear()
        this.members.addAll(members)
        binding.rvStudent.adapter?.notifyDataSetChanged()
    }

    fun changeAttendanceStatus(memberId: Long, status: String) {
        // Example: with ids [7, 9, 12] and memberId 9 the index is 1; an unknown id gives -1 and
        // nothing changes, and with duplicate ids only the first match is updated.
        val index = members.indexOfFirst { it.id == memberId }
        if (index > -1) {
            // This mutates the member object itself, so anything else holding that object also
            // sees the new status.
            members[index].status = status
            binding.rvStudent.adapter?.notifyItemChanged(index)
        }
    }

    private fun inflate() = ViewAttendanceCheckingStudentListBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
}
