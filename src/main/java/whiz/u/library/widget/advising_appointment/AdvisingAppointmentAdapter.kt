/*
 * Turns the list of appointments into rows. Each row is an AdvisingAppointmentSessionView that is
 * filled from the appointment at its position and reports taps through onItemClicked.
 */
package whiz.u.library.widget.advising_appointment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.AdvisingAppointment

class AdvisingAppointmentAdapter(
    private val context: Context,
    private val appointments: List<AdvisingAppointment>,
    private val onItemClicked: (AdvisingAppointment) -> Unit
) : RecyclerView.Adapter<AdvisingAppointmentAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * A position outside the list, or a holder whose view is not a session view, is skipped and
     * nothing is bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        appointments.getOrNull(position)?.also { appointment ->
            (holder.itemView as? AdvisingAppointmentSessionView)?.also { itemView ->
                itemView.init(appointment, onItemClicked)
            }
        }
    }

    /**
     * Each holder wraps a new session view that fills the parent's width and takes the height of
     * its content.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdvisingAppointmentSessionView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

    /**
     * Reads the list's current size, so in-place changes show up after a notify call.
     */
    override fun getItemCount(): Int = appointments.size
}
