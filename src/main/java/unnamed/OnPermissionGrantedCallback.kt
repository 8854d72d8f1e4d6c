/*
 * Runs after the biometric permission is granted: it stores the enabled flag first, then ticks the
 * row's toggle and refreshes that row.
 */
package unnamed

import android.content.SharedPreferences
import whiz.u.library.USparkLibrary
import whiz.u.library.widget.app_setting.AppSettingAdapter
import whiz.uspark.pro.android.presentation.app_setting.security.SecuritySettingFragment

/**
 * The user allowed biometrics: the choice is stored and the toggled row shows it.
 */
class OnPermissionGrantedCallback(
    private val editor: SharedPreferences.Editor,
    private val item: AppSettingAdapter.Item?,
    private val fragment: SecuritySettingFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // apply() writes in the background, so the caller does not wait for the disk.
        editor.putBoolean(USparkLibrary.sharedPreferencesIsBiometricEnabledKey, true).apply()
        item?.settingToggle?.isChecked = true
        // Runs even when item is null, so the row at position is still rebound.
        fragment.adapter.notifyItemChanged(position)
    }
}
