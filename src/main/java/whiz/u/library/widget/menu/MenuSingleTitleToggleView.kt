/*
 * ConstraintLayout row with an icon, an English title and a switch, filled from an
 * AppSettingMenuItem. The layout is inflated into this view on the first call to init. User
 * toggles go to a MenuToggleListener, which is given the same menu item and onSwitchToggle.
 */
package whiz.u.library.widget.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.MenuToggleListener
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.databinding.ViewMenuSingleTitleToggleBinding
import whiz.u.library.extension.show

internal class MenuSingleTitleToggleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = defaultValue
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bindingLazy = lazy {
        ViewMenuSingleTitleToggleBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    fun init(menu: AppSettingMenuItem, onSwitchToggle: (String, Boolean) -> Unit) {
        binding.ivSingleIcon.show(menu.resId)
        binding.tvSingleTitle.text = menu.titleEn
        // The listener is attached after the stored state is applied, so setting isChecked
        // does not call onSwitchToggle.
        binding.sToggle.setOnCheckedChangeListener(null)
        // Comparing with true turns the switch on only for a true value. Any other value leaves it
        // off.
        binding.sToggle.isChecked = menu.isChecked == true
        binding.sToggle.setOnCheckedChangeListener(MenuToggleListener(menu, onSwitchToggle))
    }

    internal companion object {
        const val defaultValue = 0
    }
}
