/*
 * Applies an activity result tagged with a PinCodeActivityType to the security settings list. On
 * RESULT_OK it collapses or expands the submenu under the toggled row and notifies the adapter of
 * each change; any other result code puts the toggle back. The extras pinCodeActivityType and
 * toggledPosition say which operation ran and for which row.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import whiz.u.library.data.enumeration.PinCodeActivityType
import whiz.uspark.pro.android.presentation.app_setting.security.SecuritySettingFragment

class SecuritySettingResultCallback(val fragment: SecuritySettingFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {

        val type = result?.data?.getIntExtra("pinCodeActivityType", PinCodeActivityType.TERMINATE.type)
            ?: PinCodeActivityType.TERMINATE.type

        // A missing extra gives -1, which getOrNull maps to null, so an unknown row is left
        // unchanged.
        val position = result?.data?.getIntExtra("toggledPosition", -1) ?: -1

        val item = fragment.menuItems.getOrNull(position)

        if (result!!.resultCode == Activity.RESULT_OK && item != null) {
            if (type == PinCodeActivityType.TERMINATE.type) {
                item.settingToggle?.isChecked = false
                val originalSize = fragment.menuItems.size

                CollectionUtil.removeAll(fragment.menuItems, SecuritySettingPredicate)

                // Example: 7 rows before and 4 after gives 3, reported as removed from position +
                // 1, so the predicate must match only the rows directly below the toggled one.
                val removedCount = originalSize - fragment.menuItems.size

                fragment.adapter.notifyItemRangeRemoved(position + 1, removedCount)
            } else {
                item.settingToggle?.isChecked = true

                val submenuItems = fragment.buildSubMenuItems()

                // Submenu rows are inserted right after the toggled row, matching the notification
                // at position + 1.
                fragment.menuItems.addAll(position + 1, submenuItems)

                fragment.adapter.notifyItemRangeInserted(position + 1, submenuItems.size)
            }

            fragment.adapter.notifyItemChanged(position)
        } else if (item != null) {
            // revert the toggle back to its state before the request
            if (type == PinCodeActivityType.TERMINATE.type) {
                // TERMINATE means the toggle had been switched off, so it is turned back on.
                item.settingToggle?.isChecked = true
            } else {
                item.settingToggle?.isChecked = false
            }

            fragment.adapter.notifyItemChanged(position)
        }
    }
}
