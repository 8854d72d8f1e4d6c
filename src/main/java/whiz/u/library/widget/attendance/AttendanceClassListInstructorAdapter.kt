/*
 * Builds the instructor's attendance list as a RecyclerView whose first row is a check-attendance
 * header and whose remaining rows are one per class. Adapter positions are shifted by one against
 * the class list, so position n shows attendanceClasses[n-1]. getItemViewType tells
 * onCreateViewHolder which custom view to build. onBindViewHolder then checks the view's actual
 * type before calling its init with either the check callback or the class and its click callback.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.AttendanceClass
import whiz.u.library.extension.toDP

class AttendanceClassListInstructorAdapter(
    private val context: Context,
    private val color: Int,
    private val attendanceClasses: List<AttendanceClass>,
    private val onAttendanceClassClicked: (AttendanceClass) -> Unit,
    private val onCheckAttendanceClicked: () -> Unit
) : RecyclerView.Adapter<AttendanceClassListInstructorAdapter.ViewHolder>() {

    /**
     * Row kinds handed to RecyclerView as view types; CHECK marks the single header row and ITEM
     * marks each class row.
     */
    enum class AttendanceClassListItemType(val type: Int) {
        CHECK(1),
        ITEM(2)
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty class list still shows one row; with 3 classes
        // this returns 4.
        return attendanceClasses.count() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) AttendanceClassListItemType.CHECK.type else AttendanceClassListItemType.ITEM.type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position == 0) {
            if (holder.itemView is AttendanceClassListAddView) {
                val addView = holder.itemView as AttendanceClassListAddView
                addView.init(color, onCheckAttendanceClicked)
                // The header gets a top inset of 20 against 10 for class rows, spacing it off the
                // list top.
                addView.setPadding(8.toDP(addView.context), 20.toDP(addView.context), 8.toDP(addView.context), 10.toDP(addView.context))
            }
        }
        else {
            // The header takes position 0, so position 2 binds attendanceClasses[1];
            // elementAtOrNull leaves the holder unbound rather than throwing if the list is
            // shorter than expected.
            if (attendanceClasses.elementAtOrNull(position-1) != null) {
                val classData = attendanceClasses[position-1]
                if (holder.itemView is AttendanceInstructorClassItemView) {
                    val summaryView = holder.itemView as AttendanceInstructorClassItemView
                    summaryView.init(classData, onAttendanceClassClicked)
                    summaryView.setPadding(8.toDP(summaryView.context), 10.toDP(summaryView.context), 8.toDP(summaryView.context), 10.toDP(summaryView.context))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row spans the list width and sizes its height to its content.
        val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

        val holder: ViewHolder
        if (viewType == AttendanceClassListItemType.CHECK.type) {
            val addView = AttendanceClassListAddView(context)
            addView.layoutParams = layoutParams
            holder = ViewHolder(addView)
        }
        else {
            val itemView = AttendanceInstructorClassItemView(context)
            itemView.layoutParams = layoutParams
            holder = ViewHolder(itemView)
        }

        return holder
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
