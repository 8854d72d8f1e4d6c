/*
 * Binds one registration-slot row in a RecyclerView. With slots, it shows an arrow, makes the row
 * clickable with the whole list, and shows either the first current slot's date and times or a
 * no-upcoming message. With an empty list, it hides the arrow, installs a no-op listener and shows
 * a not-available text. Each branch sets both the listener and the text, so a recycled holder
 * keeps nothing from its previous binding.
 */
package whiz.u.library.widget.menu.registration

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.ClickListener
import unnamed.NoOpClickListener
import whiz.u.library.R
import whiz.u.library.data.entity.RegistrationSlot
import whiz.u.library.databinding.ViewMenuRegistrationSlotBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show
import whiz.u.library.extension.toLocalDate

class MenuRegistrationSlotViewHolder(val binding: ViewMenuRegistrationSlotBinding) : RecyclerView.ViewHolder(binding.root) {

    fun init(timeSlots: List<RegistrationSlot>, onRegistrationSlotClicked: (List<RegistrationSlot>) -> Unit) {

        binding.ivArrowRight.show(R.drawable.ic_right_arrow)
        binding.ivArrowRight.visibility = if (timeSlots.isNotEmpty()) View.VISIBLE else View.GONE

        if (timeSlots.isNotEmpty()) {
            binding.clRegistrationSlot.setOnClickListener(ClickListener<List<RegistrationSlot>>(onRegistrationSlotClicked, timeSlots, 4))

            // first uses the same predicate as any, so it cannot throw NoSuchElementException
            // here.
            if (timeSlots.any { it.isCurrent }) {
                val nextSlot = timeSlots.first { it.isCurrent }
                // A null startedAt or endedAt becomes an empty string in the placeholder text
                // instead of failing.
                val currentDateString = nextSlot.startedAt?.toLocalDate()?.convertToDateString("d/M") ?: ""
                val currentStartTime = nextSlot.startedAt?.toLocalDate()?.convertToDateString("H:mm") ?: ""
                val currentEndTime = nextSlot.endedAt?.toLocalDate()?.convertToDateString("H:mm") ?: ""

                binding.tvNextRegistrationSlot.text = binding.root.context.resources.getString(
                    R.string.menuscreen_upcoming_date_time_place_holder,
                    currentDateString,
                    currentStartTime,
                    currentEndTime
                )
            } else {
                binding.tvNextRegistrationSlot.text = binding.root.context.resources.getString(R.string.menuscreen_no_upcoming_slot_title)
            }
        } else {
            binding.clRegistrationSlot.setOnClickListener(NoOpClickListener.instance)
            binding.tvNextRegistrationSlot.text = binding.root.context.resources.getString(R.string.general_na)
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
