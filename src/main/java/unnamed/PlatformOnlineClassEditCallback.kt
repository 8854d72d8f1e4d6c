/*
 * Forwards an edit click on an online class to the sheet dialog's parent fragment, but only when
 * that fragment implements the dialog's listener interface; otherwise, including a null parent,
 * nothing happens.
 */
package unnamed

import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.PlatformOnlineClassesSheetDialog

class PlatformOnlineClassEditCallback(val dialog: PlatformOnlineClassesSheetDialog) : (PlatformOnlineClass) -> Unit {

    override fun invoke(poc: PlatformOnlineClass) {
        val parentFragment = dialog.parentFragment
        val listener = if (parentFragment is PlatformOnlineClassesSheetDialog.PlatformOnlineClassesSheetDialogListener) parentFragment else null

        listener?.run {
            onEditOnlineClassClicked(poc)
        }
    }
}
