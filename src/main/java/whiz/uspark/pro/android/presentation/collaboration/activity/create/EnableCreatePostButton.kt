/*
 * Callback that turns on the create-post button in the activity's post view when invoked.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.create

class EnableCreatePostButton(private val activity: CreatePostActivity) : Function0<Unit> {
    override fun invoke() {
        activity.binding.vCreatePost.setIsCreatePostEnabled(true)
    }
}
