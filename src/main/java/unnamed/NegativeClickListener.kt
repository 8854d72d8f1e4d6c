package unnamed

import android.content.DialogInterface

/**
 * Runs the supplied callback on any click, ignoring the dialog and which.
 */
class NegativeClickListener(val onNegativeClicked: Function0<Unit>) : DialogInterface.OnClickListener {
  override fun onClick(dialog: DialogInterface?, which: Int) {
    this.onNegativeClicked.invoke()
  }
}
