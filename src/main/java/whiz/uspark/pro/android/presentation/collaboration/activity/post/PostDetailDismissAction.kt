package whiz.uspark.pro.android.presentation.collaboration.activity.post

/**
 * Lets code expecting a () -> Unit close the held sheet dialog.
 */
class PostDetailDismissAction(private val dialog: PostDetailSheetDialog) : () -> Unit {

    override fun invoke() {
        dialog.dismissSheet()
    }

}
