/*
 * A no-argument callback that opens the image picker of the given create-post screen.
 */
package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.create.CreatePostActivity

class OpenImagePickerAction(
    val createPostActivity: CreatePostActivity
) : () -> Unit {
    override fun invoke() {
        createPostActivity.openImagePicker()
    }
}
