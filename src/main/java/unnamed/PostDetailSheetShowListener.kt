/*
 * When the post detail dialog is shown, this opens its bottom sheet fully. It then attaches
 * PostDetailBottomSheetCallback, which receives the sheet's later state changes.
 */
package unnamed

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import whiz.u.library.R
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailBottomSheetCallback
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class PostDetailSheetShowListener(private val sheetDialog: PostDetailSheetDialog) :
        DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The dialog is read from sheetDialog, not from the di argument. Nothing happens if there
        // is no dialog or if it is not a BottomSheetDialog.
        sheetDialog.dialog?.let {
            val bottomSheetDialog = it as? BottomSheetDialog
            bottomSheetDialog?.let {
                val bottomSheet = sheetDialog.dialog?.findViewById<FrameLayout>(
                    R.id.design_bottom_sheet)
                // The !! throws if the layout has no design_bottom_sheet view.
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                with(behavior) {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // A peek height of 0 leaves no visible strip in the collapsed state.
                    peekHeight = 0
                    setBottomSheetCallback(PostDetailBottomSheetCallback(sheetDialog))
                }
            }
        }
    }
}
