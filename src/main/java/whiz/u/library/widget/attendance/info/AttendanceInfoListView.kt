/*
 * A vertical list of class members. init attaches a RecyclerView to an adapter built over this
 * view's own member list and the click callback. renderData then replaces that list's contents and
 * tells the adapter to redraw. Until init has set an adapter, renderData only fills the list and
 * the notify call does nothing.
 */
package whiz.u.library.widget.attendance.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.databinding.ViewAttendanceInfoListBinding

/**
 * The members of a class with their attendance summaries, one row each.
 */
class AttendanceInfoListView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy { ViewAttendanceInfoListBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * The adapter holds this same list, so renderData refills it in place.
     */
    private val members = mutableListOf<AttendanceClassMember>()

    fun init(onMemberClicked: (AttendanceClassMember) -> Unit) {
        binding.rvAttendanceInfo.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = AttendanceInfoAdapter(context, members, onMemberClicked)
        }
    }

    /**
     * Copies the given rows into the shared list, so an empty list clears the view. The whole list
     * is redrawn each time because no finer change notice is sent.
     */
    fun renderData(members: List<AttendanceClassMember>) {
        this.members.clear()
        this.members.addAll(members)
        binding.rvAttendanceInfo.adapter?.notifyDataSetChanged()
    }
}
