/*
 * Returns true for a settings item whose settingSecurity menuId matches
 * SECURITY_PIN_CODE_REQUEST_DURATION or whose settingToggle menuId matches
 * SECURITY_BIOMETRIC_AUTHENTICATION, and false otherwise.
 */
package unnamed

import whiz.u.library.data.enumeration.MenuItemType
import whiz.u.library.widget.app_setting.AppSettingAdapter

object SecuritySettingPredicate : (AppSettingAdapter.Item) -> Boolean {

    override fun invoke(item: AppSettingAdapter.Item): Boolean {
        return when {
            item.settingSecurity?.menuId == MenuItemType.SECURITY_PIN_CODE_REQUEST_DURATION.type -> true
            item.settingToggle?.menuId == MenuItemType.SECURITY_BIOMETRIC_AUTHENTICATION.type -> true
            else -> false
        }
    }
}
