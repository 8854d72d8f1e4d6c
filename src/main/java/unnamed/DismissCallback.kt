/*
 * Adapts a Kotlin lambda into an Android dialog dismiss listener, ignoring the dialog argument.
 */
package unnamed

import android.content.DialogInterface

class DismissCallback(private val dismissAction: () -> Unit) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val dismiss = dismissAction
        dismiss()
    }
}
