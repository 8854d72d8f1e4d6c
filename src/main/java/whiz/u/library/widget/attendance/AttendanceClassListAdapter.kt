/*
 * Feeds a list of attended classes to a RecyclerView. It creates one AttendanceClassItemView per
 * holder and rebinds it with the class at each position. The adapter only reads the list it is
 * given.
 */
package whiz.u.library.widget.attendance

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.AttendanceClass

class AttendanceClassListAdapter(
    private val context: Context,
    private val attendanceClasses: List<AttendanceClass>,
    private val onClassClicked: (AttendanceClass) -> Unit
): RecyclerView.Adapter<AttendanceClassListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return attendanceClasses.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull and the safe cast leave a holder untouched if the position is out of range or
        // the view is another type.
        attendanceClasses.getOrNull(position)?.let { attendanceClass ->
            (holder.itemView as? AttendanceClassItemView)?.init(attendanceClass, onClassClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val attendanceClassItemView = AttendanceClassItemView(context)

        // The view is built without a parent, so list layout params are set here to span the full
        // width and wrap the height.
        attendanceClassItemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(attendanceClassItemView)
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view)
}
