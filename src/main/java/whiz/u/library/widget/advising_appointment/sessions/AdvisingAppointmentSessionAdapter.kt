/*
 * Shows a list of advising sessions in a RecyclerView, with one row view per session.
 * onCreateViewHolder builds each row in code, not from a layout file, and sizes it full width.
 * onBindViewHolder then fills the recycled row with the session at that position and passes on the
 * click callback.
 */
package whiz.u.library.widget.advising_appointment.sessions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.AdvisingSession

class AdvisingAppointmentSessionAdapter(
        private val context: Context,
        private val advisingSession: List<AdvisingSession>,
        private val onItemClicked: (AdvisingSession) -> Unit
): RecyclerView.Adapter<AdvisingAppointmentSessionAdapter.ViewHolder>() {

    override fun getItemCount(): Int = advisingSession.size


   class ViewHolder(view: View): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                AdvisingAppointmentSessionItemView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull and the safe cast make binding do nothing when the position is outside the
        // list or the row is some other view.
        advisingSession.getOrNull(position)?.let {
            (holder.itemView as? AdvisingAppointmentSessionItemView)?.init(it, onItemClicked)
        }
    }
}
