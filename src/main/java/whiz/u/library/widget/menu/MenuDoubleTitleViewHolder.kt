/*
 * RecyclerView holder for the two-line menu row. It offers the same binding methods as
 * MenuDoubleTitleView, but over a binding the adapter inflates. Each init call rewrites every
 * field and sets a new click listener that captures the bound item, so a recycled holder reports
 * the newly bound item.
 */
package whiz.u.library.widget.menu

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.databinding.ViewMenuDoubleTitleBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showProfileCircle

internal class MenuDoubleTitleViewHolder(
    val binding: ViewMenuDoubleTitleBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun init(menuItem: MenuItem, onItemClicked: (MenuItem) -> Unit) {
        binding.ivRightArrow.show(R.drawable.ic_right_arrow)
        binding.ivDoubleIcon.show(menuItem.iconUrl)
        binding.tvDoubleTitle.text = menuItem.title
        binding.tvDoubleSubTitle.text = menuItem.subTitle

        binding.clDoubleRoot.setOnClickListener {
            onItemClicked(menuItem)
        }
    }

    fun setDarkModeBackground(background: Int) {
        // The argument is a drawable resource id. It is loaded through the item view's context
        // because a holder has no context of its own.
        binding.clDoubleRoot.background = ContextCompat.getDrawable(binding.root.context, background)
    }

    fun setIcon(iconUrl: String) {
        binding.ivDoubleIcon.show(iconUrl)
    }

    fun setOnViewClickListener(onClicked: () -> Unit) {
        binding.clDoubleRoot.setOnClickListener { onClicked() }
    }

    fun setSubTitle(subTitle: String) {
        binding.tvDoubleSubTitle.text = subTitle
    }

    fun setTitle(title: String) {
        binding.tvDoubleTitle.text = title
    }

    /**
     * Shows a profile image from URL and gender on the same ImageView that the other setIcon
     * overload uses.
     */
    fun setIcon(profileImageUrl: String,gender: String) {
        binding.ivDoubleIcon.showProfileCircle(
            profileImageUrl = profileImageUrl,
            gender = gender
        )
    }

    internal companion object {
        const val defaultValue = 0
    }
}
