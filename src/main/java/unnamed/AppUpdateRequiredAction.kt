/*
 * Action that sends the user to the Play Store, but only when the activity's status equals the
 * update-required server status.
 */
package unnamed

import whiz.u.library.data.enumeration.ServerStatus
import whiz.uspark.pro.android.data.extension.navigateToPlayStore
import whiz.uspark.pro.android.presentation.app_state.AppStateActivity

class AppUpdateRequiredAction(private val activity: AppStateActivity): () -> Unit {
    override fun invoke() {
        if (activity.status == ServerStatus.UPDATED_REQUIRED.status) {
            activity.navigateToPlayStore()
        }
    }
}
