/*
 * Holds a group heading row for ProfileMinorAdapter and writes the given title into its text view.
 */
package whiz.u.library.widget.profile_minor

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewProfileMinorTitleBinding

class ProfileMinorTitleViewHolder(
    val binding: ViewProfileMinorTitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun init(title: String) {
        binding.tvTitle.text = title
    }
}
