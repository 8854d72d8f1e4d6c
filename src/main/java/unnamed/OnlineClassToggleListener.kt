/*
 * Given a Boolean, flips the toggle's checked state back when it is false, then always clears the
 * view's updatingSwitch flag.
 */
package unnamed

import android.widget.CompoundButton

import whiz.u.library.widget.today_online_class_view.OnlineClassTeamToggleView

class OnlineClassToggleListener(private val toggle: CompoundButton, private val view: OnlineClassTeamToggleView) : (Boolean) -> Unit {
  override fun invoke(switchOn: Boolean) {
    if (!switchOn) toggle.isChecked = !toggle.isChecked
    view.updatingSwitch = false
  }
}
