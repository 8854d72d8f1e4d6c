/*
 * Adapts a list of members into AttendanceInfoItemView rows. Each row is created in code and bound
 * to the member at its position along with the shared click callback.
 */
package whiz.u.library.widget.attendance.info

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.AttendanceClassMember

internal class AttendanceInfoAdapter(
    private val context: Context,
    private val members: List<AttendanceClassMember>,
    private val onMemberClicked: (AttendanceClassMember) -> Unit,
) : RecyclerView.Adapter<AttendanceInfoAdapter.ViewHolder>() {

    /**
     * The count is read from the list on every call, so whoever changes the list must notify the
     * adapter.
     */
    override fun getItemCount() = members.size

    override fun onBindViewHolder(holder: AttendanceInfoAdapter.ViewHolder, position: Int) {
        // getOrNull skips positions past the end, for example position 3 in a list of 3, and the
        // safe cast skips any holder whose view isn't an AttendanceInfoItemView.
        members.getOrNull(position)?.let {
            (holder.itemView as? AttendanceInfoItemView)?.init(it, onMemberClicked)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttendanceInfoAdapter.ViewHolder {
        val itemView = AttendanceInfoItemView(context)
        // Layout params are set by hand because the view isn't inflated against parent: the row
        // takes the full width and its height comes from its content.
        itemView.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        return AttendanceInfoAdapter.ViewHolder(itemView)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
