/*
 * Fills the remaining-registrations counter card. Zero gets the muted third-level colors. Any
 * other value gets the primary color for the text and, through withAlphaComponent(31), for the
 * card background. Values above 99 show a fixed capped string instead of the number. The title
 * uses menuscreen_registration_time_left_title for 0 and 1 and
 * menuscreen_registration_times_left_title otherwise.
 */
package whiz.u.library.widget.menu.registration

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.databinding.ViewMenuRegistrationTimesLeftBinding
import whiz.u.library.extension.withAlphaComponent

class MenuRegistrationTimesLeftViewHolder(val binding: ViewMenuRegistrationTimesLeftBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun init(registrationTimesAmount: Int) {
        // Only exactly zero takes the muted branch. A negative count such as -2 falls through to
        // the last else and is shown as "-2" with the times_left title.
        if (registrationTimesAmount == 0) {
            binding.cvRegistrationTimesLeft.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.viewBaseThird
                )
            )
            binding.tvRegistrationTimesLeft.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.fontThird
                )
            )
            binding.tvRegistrationTimesLeft.text = registrationTimesAmount.toString()
            binding.tvRegistrationTimesLeftTitle.text =
                binding.root.context.getString(R.string.menuscreen_registration_time_left_title)
        } else {
            // Both branches set the background and text colors, so a recycled holder never keeps
            // the other branch's colors.
            binding.cvRegistrationTimesLeft.setCardBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorPrimary
                ).withAlphaComponent(31)
            )
            binding.tvRegistrationTimesLeft.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.colorPrimary
                )
            )
            // For example, 150 shows the more-than-99 string instead of "150", while 99 still
            // prints as "99" with the times_left title.
            if (registrationTimesAmount > 99) {
                binding.tvRegistrationTimesLeft.text =
                    binding.root.context.resources.getString(R.string.menuscreen_registration_times_left_more_than_99)
                binding.tvRegistrationTimesLeftTitle.text =
                    binding.root.context.getString(R.string.menuscreen_registration_times_left_title)
            } else if (registrationTimesAmount == 1) {
                binding.tvRegistrationTimesLeft.text = registrationTimesAmount.toString()
                binding.tvRegistrationTimesLeftTitle.text =
                    binding.root.context.getString(R.string.menuscreen_registration_time_left_title)
            } else {
                binding.tvRegistrationTimesLeft.text = registrationTimesAmount.toString()
                binding.tvRegistrationTimesLeftTitle.text =
                    binding.root.context.getString(R.string.menuscreen_registration_times_left_title)
            }
        }
    }

}
