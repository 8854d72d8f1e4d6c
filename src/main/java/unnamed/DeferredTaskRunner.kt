package unnamed

import whiz.u.library.widget.collaboration.detail.post.PostDetailSheetDialogView
import whiz.uspark.pro.android.data.util.refreshToken
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingRefreshAction

/**
 * kind chooses the action: 1 refreshes a PostDetailSheetDialogView, anything else refreshes an
 * AttendanceCheckingActivity token. target must match kind or the cast throws. A kind 0 branch
 * restated firebase-messaging's proxy-notification setup through obfuscated members
 * (FirebaseMessaging.d, tm0.a) that the served firebase-messaging lacks; it is left out.
 */
class DeferredTaskRunner(private val target:Any,private val kind:Int):Runnable {

    override fun run() {
        when(kind){
            1 -> (target as PostDetailSheetDialogView).refresh()
            else -> {
                val activity = target as AttendanceCheckingActivity

                // The flag is set after the refresh starts, and while it is true later runs skip
                // starting another.
                if (!activity.isTokenRefreshing) {
                    refreshToken(activity, AttendanceCheckingRefreshAction(activity))
                    activity.isTokenRefreshing = true
                }
            }
        }
    }
}
