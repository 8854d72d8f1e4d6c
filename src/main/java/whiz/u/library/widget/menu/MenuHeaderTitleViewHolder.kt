/*
 * Holds one section-header row in a RecyclerView menu and sets its title text on each bind.
 */
package whiz.u.library.widget.menu

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewMenuHeaderTitleBinding

internal class MenuHeaderTitleViewHolder(
    val binding: ViewMenuHeaderTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun init(header: String) {
        binding.tvHeaderTitle.text = header
    }

}
