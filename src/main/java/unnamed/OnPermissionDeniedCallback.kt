package unnamed

import whiz.u.library.widget.app_setting.AppSettingAdapter
import whiz.uspark.pro.android.presentation.app_setting.security.SecuritySettingFragment

/**
 * The user refused biometrics: nothing is stored and the toggled row is switched back off.
 */
class OnPermissionDeniedCallback(
    private val item: AppSettingAdapter.Item?,
    private val fragment: SecuritySettingFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        item?.settingToggle?.isChecked = false
        fragment.adapter.notifyItemChanged(position)
    }
}
