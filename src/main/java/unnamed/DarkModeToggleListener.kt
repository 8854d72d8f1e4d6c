/*
 * Turns dark mode on in the onboarding image view the first time the switch is checked, then runs
 * the toggle callback.
 */
package unnamed

import android.widget.CompoundButton
import whiz.u.library.widget.on_boarding.OnBoardingImageView

internal class DarkModeToggleListener(
    private val view: OnBoardingImageView,
    private val onSwitchDarkModeToggle: () -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(cb: CompoundButton?, isChecked: Boolean) {
        // Unchecking does nothing, and an already enabled view skips the callback.
        if (!view.darkModeEnabled && isChecked) {
            view.darkModeEnabled = true
            onSwitchDarkModeToggle.invoke()
        }
    }
}
