/*
 * Custom LinearLayout that inflates a two-line menu row into itself and fills it from a MenuItem
 * or from single setters. init sets the arrow, icon, title, subtitle and a click callback in one
 * call. The setters change one part afterwards. Every method acts on the same inflated views, so a
 * later call overwrites what an earlier one set.
 */
package whiz.u.library.widget.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.databinding.ViewMenuDoubleTitleBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showProfileCircle

internal class MenuDoubleTitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = defaultValue
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    /**
     * Inflation waits until binding is first read and attaches the layout to this view, so the row
     * stays empty until a method here is called.
     */
    private val bindingLazy = lazy {
        ViewMenuDoubleTitleBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }
    private val binding by bindingLazy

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
        binding.clDoubleRoot.background = ContextCompat.getDrawable(context, background)
    }

    fun setIcon(iconUrl: String) {
        binding.ivDoubleIcon.show(iconUrl)
    }

    /**
     * Replaces any listener set by init, because a view keeps only one click listener.
     */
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
     * Draws a profile picture from the URL and gender rather than a plain icon URL. Whichever
     * setIcon overload runs last decides the image.
     */
    fun setIcon(profileImageUrl: String, gender: String) {
        binding.ivDoubleIcon.showProfileCircle(
            profileImageUrl = profileImageUrl,
            gender = gender
        )
    }

    internal companion object {
        const val defaultValue = 0
    }
}
