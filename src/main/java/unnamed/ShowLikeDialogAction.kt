/*
 * Opens the post interaction dialog for LIKE interactions on the sheet's class group and post, in
 * its child fragment manager with an empty tag; a post id that is not a String is sent as an empty
 * string.
 */
package unnamed

import whiz.u.library.data.enumeration.PostInteraction
import whiz.uspark.pro.android.presentation.collaboration.activity.post.ClassPostInteractionDialogFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class ShowLikeDialogAction(val dialog: PostDetailSheetDialog) : () -> Unit {
    override fun invoke() {
        ClassPostInteractionDialogFragment.newInstance(dialog.classGroupId,
            dialog.post.id as? String ?: "",
            dialog.color, PostInteraction.LIKE.type).show(dialog.childFragmentManager, "")
    }
}
