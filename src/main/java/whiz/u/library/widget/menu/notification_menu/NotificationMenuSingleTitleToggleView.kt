/*
 * Renders one settings menu item as a title, an optional subtitle and a switch, and forwards user
 * toggles of the switch to a callback. The binding is inflated lazily and attaches its layout to
 * this view, so the first call to init both creates and fills the child views. init can be called
 * again for another item, because it sets the subtitle's visibility in both cases and replaces the
 * switch listener each time.
 */
package whiz.u.library.widget.menu.notification_menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.NotificationToggleListener
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.databinding.ViewNotificationMenuSingleTitleToggleBinding
import whiz.u.library.utility.localize

class NotificationMenuSingleTitleToggleView : ConstraintLayout {

    /**
     * Reading binding for the first time triggers inflation into this view; bindingLazy holds the
     * Lazy object itself.
     */
    private val bindingLazy =
        lazy { ViewNotificationMenuSingleTitleToggleBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding by bindingLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(menu: AppSettingMenuItem, onNotificationSwitchToggle: (internalName: String, enabled: Boolean) -> Unit) {

        // The three `!!` assertions throw a NullPointerException if any title is null, so every
        // item passed in needs titleEn, titleTh and titleCn set.
        binding.tvNotificationMenuSingleToggleTitle.text = menu.titleEn!!.localize(menu.titleTh!!, menu.titleCn!!)
        // Null, empty or whitespace-only descriptions hide the subtitle; either branch sets
        // visibility, so a reused view drops the previous item's state.
        if (menu.description.isNullOrBlank()) {
            binding.tvNotificationMenuSingleToggleSubtitle.visibility = View.GONE
        } else {
            binding.tvNotificationMenuSingleToggleSubtitle.visibility = View.VISIBLE
            binding.tvNotificationMenuSingleToggleSubtitle.text = menu.description
        }

        // Only this container's enabled flag is set here; the switch's own flag is left unchanged.
        this.isEnabled = menu.isEnabled

        binding.sNotificationMenuToggle.apply {
            // Any previous listener is cleared and the new one is attached after `isChecked` is set,
            // so setting the initial state does not call onNotificationSwitchToggle.
            setOnCheckedChangeListener(null)
            // Comparing with `== true` turns a null isChecked into unchecked.
            this.isChecked = menu.isChecked == true
            setOnCheckedChangeListener(NotificationToggleListener(menu, onNotificationSwitchToggle))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
