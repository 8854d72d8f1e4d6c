package whiz.uspark.pro.android.presentation.collaboration.activity.post

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Lets code expecting a () -> Unit close the held sheet dialog.
 */
class PostDetailDismissAction(private val dialog: PostDetailSheetDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismissSheet()
    }

}

/**
 * Loads the post's members and comments on the first expansion and closes the dialog on collapse.
 */
class PostDetailBottomSheetCallback(private val dialog: PostDetailSheetDialog) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // Members and comments are loaded only on the first expansion
                if (dialog.hasLoadedDetails) return
                // Set before the requests so a later expansion returns early while they run.
                dialog.hasLoadedDetails = true
                dialog.viewModel.getClassMemberV3(dialog.classGroupId, true)
                // A non-String id is sent as an empty string.
                dialog.viewModel.listCommentsV3(dialog.post.id as? String ?: "")
            }
            // Collapsing closes the dialog.
            BottomSheetBehavior.STATE_COLLAPSED -> {
                dialog.dismiss()
            }
        }
    }
}
