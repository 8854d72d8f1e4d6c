/*
 * When run, asks the dialog's parent fragment, if it implements the dialog's listener, to generate
 * an MS Teams URL; otherwise does nothing.
 */
package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.EditOnlineClassSheetDialog

class MsTeamsUrlRequestAction(private val dialog: EditOnlineClassSheetDialog) : () -> Unit {
    override fun invoke() {
        (dialog.parentFragment as? EditOnlineClassSheetDialog.EditOnlineClassDialogListener)
                ?.onGenerateMSTeamsURLClicked(DisableMSTeamsAction(dialog))
    }
}
