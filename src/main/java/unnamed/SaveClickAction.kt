package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.EditOnlineClassSheetDialog

/**
 * Hands the edit sheet's values to the parent fragment: the platform id, its name (only for
 * Other), the URL, whether to use a generated Teams link and whether the link is shown.
 */
class SaveClickAction(private val dialog: EditOnlineClassSheetDialog) : (String, String, String, Boolean, Boolean) -> Unit {
    override fun invoke(onlineClassPlatformId: String, displayName: String, url: String, isUseGeneratedURL: Boolean, isShown: Boolean) {
        (dialog.parentFragment as? EditOnlineClassSheetDialog.EditOnlineClassDialogListener)
            ?.onSaveClicked(dialog.dialog, onlineClassPlatformId, displayName, url, isUseGeneratedURL, isShown)
    }
}
