/*
 * Progress callback that posts a CreatePostProgressRunnable to the activity's UI thread, whichever
 * thread reports the progress.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.create

import com.github.kittinunf.fuel.core.Request
import unnamed.CreatePostProgressRunnable

class ProgressUpdateHandler(private val activity: CreatePostActivity) : Function2<Double, Request, Unit> {
    override fun invoke(progress: Double, request: Request) {
        activity.runOnUiThread(CreatePostProgressRunnable(activity, progress, request))
    }
}
