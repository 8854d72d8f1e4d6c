/*
 * Wraps CreatePostActivity.openFilePicker as a no-argument lambda, which keeps the activity
 * referenced while the lambda is held.
 */
package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.create.CreatePostActivity

class OpenFilePickerAction(
    val createPostActivity:CreatePostActivity
):()->Unit{
    override fun invoke() {
        createPostActivity.openFilePicker()
    }
}
