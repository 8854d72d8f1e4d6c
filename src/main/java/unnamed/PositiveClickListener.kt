/*
 * Runs the callback on any dialog button click, ignoring the dialog and the button.
 */
package unnamed

import android.content.DialogInterface

class PositiveClickListener(val positiveCallback: () -> Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        positiveCallback.invoke()
    }
}
