/*
 * Reports a switch change for a settings menu item to onSwitchToggle, keyed by menuId, only when
 * the new state differs from menu.isChecked.
 */
package unnamed

import android.widget.CompoundButton
import whiz.u.library.data.entity.AppSettingMenuItem

class MenuToggleListener(
    val menu: AppSettingMenuItem,
    val onSwitchToggle: (String, Boolean) -> Unit,
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(menu.isChecked != isChecked) {
            onSwitchToggle(menu.menuId!!, isChecked)
        }
    }
}
