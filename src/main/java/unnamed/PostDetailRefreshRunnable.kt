package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

/**
 * Refreshes the first item of the post detail list
 */
class PostDetailRefreshRunnable(
    private val dialog: PostDetailSheetDialog
) : Runnable {

    override fun run() {
        // Only position 0 is redrawn; the rest of the list is left untouched.
        dialog.binding.vPostDetailSheetDialog.notifyRecycleViewItemChanged(0)
    }

}
