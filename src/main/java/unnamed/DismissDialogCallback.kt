/*
 * Wraps a PostDetailSheetDialog as a no-argument function whose invocation dismisses that dialog.
 */
package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class DismissDialogCallback(private val target: PostDetailSheetDialog) : () -> Unit {
    override fun invoke() {
        target.dismiss()
    }
}
