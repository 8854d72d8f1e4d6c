/*
 * Dismisses the dialog held by the sheet after setting its window animation to
 * editOnlineClassStyle, so the exit uses that style; does nothing when dialog is null.
 */
package unnamed

import whiz.u.library.R
import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.PlatformOnlineClassesSheetDialog

class DismissSheetDialogAction(
    private val dialog: PlatformOnlineClassesSheetDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dialog?.run {
            window?.attributes?.windowAnimations = R.style.editOnlineClassStyle
            dismiss()
        }
    }
}
