/*
 * Forwards a compound button's new checked state to a callback, ignoring which button changed.
 */
package unnamed

import android.widget.CompoundButton

class StatusSwitchListener(
    private val statusChangedCallback: (Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        statusChangedCallback.invoke(isChecked)
    }
}
