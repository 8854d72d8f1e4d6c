/*
 * A flat adapter that shows each AdvisingSlot as an AdvisingAppointmentSlotItemView in list order,
 * with a single view type. The slots list is read by reference from its owner, so changes appear
 * only after the owner notifies. Row clicks and student image clicks are passed to each slot view
 * through the two callbacks given to init.
 */
package whiz.u.library.widget.advising_appointment.time_slot

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.AdvisingSlot

class AdvisingAppointmentSlotAdapter(
    private val context: Context,
    private val slots: List<AdvisingSlot>,
    private val onItemClicked: (AdvisingSlot) -> Unit,
    private val onStudentImageClicked: (Long) -> Unit
) :
    RecyclerView.Adapter<AdvisingAppointmentSlotAdapter.ViewHolder>() {

    override fun getItemCount(): Int = slots.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // For a position outside the list nothing is bound, and the recycled view keeps its
        // previous content.
        slots.getOrNull(position)?.also {
            (holder.itemView as? AdvisingAppointmentSlotItemView)?.init(it,onItemClicked,onStudentImageClicked)
        }
    }

    /**
     * The view type is ignored, and every row is a full-width slot item view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int) =
        ViewHolder(
            AdvisingAppointmentSlotItemView(context)
                .apply {
                    layoutParams = RecyclerView.LayoutParams(
                        MATCH_PARENT,
                        WRAP_CONTENT
                    )
                }
        )

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
