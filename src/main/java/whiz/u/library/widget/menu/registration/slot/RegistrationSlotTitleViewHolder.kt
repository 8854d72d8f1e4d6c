/*
 * Holds a title row and shows the given string in its single text view.
 */
package whiz.u.library.widget.menu.registration.slot

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewRegistrationSlotTitleBinding

class RegistrationSlotTitleViewHolder(private val binding: ViewRegistrationSlotTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun init(title: String) {
        binding.tvTitle.text = title
    }
}
