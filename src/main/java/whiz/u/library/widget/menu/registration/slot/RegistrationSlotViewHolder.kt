/*
 * Fills a slot row with the slot's name, its start and end times, and a name colour that marks the
 * current slot.
 */
package whiz.u.library.widget.menu.registration.slot

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.RegistrationSlot
import whiz.u.library.databinding.ViewRegistrationSlotBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.toLocalDate

class RegistrationSlotViewHolder(private val binding: ViewRegistrationSlotBinding) : RecyclerView.ViewHolder(binding.root) {

    fun init(registrationSlot: RegistrationSlot) {
        binding.tvSlotName.text = registrationSlot.name
        // "H:mm" gives hours without a leading zero, e.g. 9:05 rather than 09:05; a missing time
        // becomes an empty string, so the placeholder still gets both arguments.
        val startedTime = registrationSlot.startedAt?.toLocalDate()?.convertToDateString("H:mm") ?: ""
        val endedTime = registrationSlot.endedAt?.toLocalDate()?.convertToDateString("H:mm") ?: ""
        binding.tvSlotTime.text = binding.root.context.resources.getString(
            R.string.menu_registration_slot_time_place_holder,
            startedTime,
            endedTime
        )
        // Both branches set a colour because holders are recycled and would otherwise keep the
        // primary colour of an earlier current slot.
        if (registrationSlot.isCurrent)
            binding.tvSlotName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
        else
            binding.tvSlotName.setTextColor(ContextCompat.getColor(binding.root.context, R.color.fontPrimary))
    }
}
