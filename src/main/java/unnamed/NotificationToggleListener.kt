/*
 * Checked-change listener that calls onToggle with the menu item's id and new state, only when
 * that state differs from the item's stored isChecked.
 */
package unnamed

import android.widget.CompoundButton
import whiz.u.library.data.entity.AppSettingMenuItem

class NotificationToggleListener(
    private val menu: AppSettingMenuItem,
    private val onToggle: (String, Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (menu.isChecked != isChecked) {
            // Throws if the item has no id, but only once the state has changed.
            val id = menu.id!!
            onToggle(id, isChecked)
        }
    }
}
