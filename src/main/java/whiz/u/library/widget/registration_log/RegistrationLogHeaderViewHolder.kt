/*
 * Holds one header row of the registration log list and shows its title, bound by
 * RegistrationLogAdapter for Header entries.
 */
package whiz.u.library.widget.registration_log

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewRegistrationLogHeaderBinding

class RegistrationLogHeaderViewHolder(
    private val binding: ViewRegistrationLogHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun init(
        title: String
    ) {
        binding.apply {
            tvTitle.text = title
        }
    }

}
