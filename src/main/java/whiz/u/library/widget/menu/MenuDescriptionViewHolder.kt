/*
 * Holds one description row in a RecyclerView list. It writes the text on each bind and can swap
 * the root layout's background for a dark-mode drawable.
 */
package whiz.u.library.widget.menu

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewMenuDescriptionBinding

internal class MenuDescriptionViewHolder(
    val binding: ViewMenuDescriptionBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun init(description: String) {
        binding.tvDescription.text = description
    }

    fun setDarkModeBackground(background: Int) {
        binding.clBackground.background = ContextCompat.getDrawable(binding.root.context, background)
    }

}
