/*
 * RecyclerView holder for a one-line menu row with an optional icon, an arrow and a red
 * notification badge. init rebinds every part from the MenuItem, so a recycled holder shows the
 * new item. setDarkModeBackground can then swap the root background.
 */
package whiz.u.library.widget.menu

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.databinding.ViewMenuSingleTitleBinding
import whiz.u.library.extension.show

class MenuSingleTitleViewHolder(
    val binding: ViewMenuSingleTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun init(menuItem: MenuItem, onItemClicked: (MenuItem) -> Unit) {
        binding.ivArrow.show(R.drawable.ic_right_arrow)
        binding.cvNotification.setCardBackgroundColor(AppColor.Accents.Red().v500)

        // A blank URL, such as an empty or spaces-only string, hides the icon instead of loading
        // it.
        if (menuItem.iconUrl.isBlank().not()) {
            binding.ivSingleIcon.show(menuItem.iconUrl)
        } else {
            binding.ivSingleIcon.isVisible = false
        }

        // Both branches set visibility, so a badge left by a previously bound item is cleared.
        if (menuItem.isFocused) {
            binding.cvNotification.isVisible = true
        } else {
            binding.cvNotification.isVisible = false
        }

        binding.tvSingleTitle.text = menuItem.title

        binding.clSingleRoot.setOnClickListener {
            onItemClicked(menuItem)
        }
    }

    fun setDarkModeBackground(background: Int) {
        binding.clSingleRoot.background = ContextCompat.getDrawable(binding.root.context, background)
    }

    internal companion object {
        const val defaultValue = 0
    }
}
