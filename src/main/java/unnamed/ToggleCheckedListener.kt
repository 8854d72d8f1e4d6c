/*
 * Forwards a team toggle switch change to a callback unless the view's updatingSwitch flag is
 * already set.
 */
package unnamed

import android.widget.CompoundButton
import whiz.u.library.widget.today_online_class_view.OnlineClassTeamToggleView

class ToggleCheckedListener(private val toggleView: OnlineClassTeamToggleView, private val onToggle: (isChecked: Boolean, toggleListener: OnlineClassToggleListener) -> Unit) :
    CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(btn: CompoundButton, isChecked: Boolean) {
    with(toggleView) {
      if (!updatingSwitch) {
        // The flag is set before the callback so that switch changes it causes are skipped;
        // nothing here clears it.
        updatingSwitch = true
        onToggle.invoke(isChecked, OnlineClassToggleListener(btn, this))
      }
    }
  }
}
