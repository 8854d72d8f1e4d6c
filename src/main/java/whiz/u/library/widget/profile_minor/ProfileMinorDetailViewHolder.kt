/*
 * Holds one minor detail row and fills its code and name, hiding whichever is blank.
 */
package whiz.u.library.widget.profile_minor

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewProfileMinorDetailBinding

class ProfileMinorDetailViewHolder(
    val binding: ViewProfileMinorDetailBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun init(code: String, name: String) {
        binding.tvCode.text = code
        binding.tvName.text = name
        // Both views become gone when blank; for example, code " " hides tvCode while the name
        // still shows.
        binding.tvCode.isVisible = code.isNotBlank()
        binding.tvName.isGone = name.isBlank()
    }
}
