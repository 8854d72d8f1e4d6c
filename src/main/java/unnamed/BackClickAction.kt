package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.EditOnlineClassSheetDialog

/**
 * Tells the parent fragment that the edit sheet's back arrow was tapped.
 */
class BackClickAction(private val dialog: EditOnlineClassSheetDialog) : () -> Unit {
    override fun invoke() {
        (dialog.parentFragment as? EditOnlineClassSheetDialog.EditOnlineClassDialogListener)
            ?.onBackClicked(dialog.dialog, dialog.isOpenAsSubDialog)
    }
}
