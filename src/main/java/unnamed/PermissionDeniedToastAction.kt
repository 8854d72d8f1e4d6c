/*
 * Shows a long toast with the permission-denied string in CreatePostActivity when invoked as a
 * no-argument callback.
 */
package unnamed

import android.widget.Toast
import whiz.u.library.R
import whiz.uspark.pro.android.presentation.collaboration.activity.create.CreatePostActivity

class PermissionDeniedToastAction(private val activity: CreatePostActivity) : () -> Unit {
    override fun invoke() {
        // The text is looked up from the activity's resources at each call.
        Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.general_permission_request_denied),
                        Toast.LENGTH_LONG
                        )
                .show()
    }
}
