/*
 * Pushes one upload progress value into CreatePostActivity's dialog and points the dialog's cancel
 * button at a CancelPendingRequest for that same request.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import whiz.uspark.pro.android.presentation.collaboration.activity.create.CancelPendingRequest
import whiz.uspark.pro.android.presentation.collaboration.activity.create.CreatePostActivity

class CreatePostProgressRunnable(val activity: CreatePostActivity, val progress: Double, val request: Request) : Runnable {

    override fun run() {
        // toInt truncates toward zero, so a progress of 42.9 shows as 42.
        activity.dialogLazy.value.updateProgress(progress.toInt())
        activity.dialogLazy.value.setOnCancelClick(CancelPendingRequest(request))
    }

}
