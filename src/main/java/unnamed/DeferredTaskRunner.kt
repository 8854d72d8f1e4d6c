package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Executor
import whiz.u.library.widget.collaboration.detail.post.PostDetailSheetDialogView
import whiz.uspark.pro.android.data.util.refreshToken
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingRefreshAction

/**
 * kind chooses the action: 0 sets up FirebaseMessaging, 1 refreshes a PostDetailSheetDialogView,
 * anything else refreshes an AttendanceCheckingActivity token. target must match kind or the cast
 * throws.
 */
class DeferredTaskRunner(private val target:Any,private val kind:Int):Runnable {

    override fun run() {
        when(kind){
            0 -> {
                // Initialize proxy notifications once, honouring the manifest's delegation flag
                var firebaseApp = (target as com.google.firebase.messaging.FirebaseMessaging).d
                var applicationContext : Context? = firebaseApp.applicationContext
                // Falls back to the held object itself when it has no application context.
                if (applicationContext == null){
                    applicationContext = firebaseApp
                }
                val sharedPreferences = applicationContext.getSharedPreferences("com.google.firebase.messaging", 0)
                // The flag is only read here; setup runs while it is false.
                if (!sharedPreferences.getBoolean("proxy_notification_initialized", false)) {
                    val context2 = firebaseApp.applicationContext
                    // Runs each task at once on the calling thread.
                    val executor = Executor { obj -> obj.run() }
                    // Delegation defaults to true when the key is absent or the lookup fails.
                    var z2 = true
                    try {
                        val packageManager = context2.packageManager
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA; without it metaData is not
                            // filled.
                            val applicationInfo = packageManager.getApplicationInfo(context2.packageName, 128)
                            if (applicationInfo != null) {
                                val bundle = applicationInfo.metaData
                                if (bundle != null && bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    z2 = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                }
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                    tm0.a(executor, firebaseApp, z2)
                }
            }
            1 -> (target as PostDetailSheetDialogView).refresh()
            else -> {
                val activity = target as AttendanceCheckingActivity

                // The flag is set after the refresh starts, and while it is true later runs skip
                // starting another.
                if (!activity.isTokenRefreshing) {
                    activity.refreshToken(AttendanceCheckingRefreshAction(activity))
                    activity.isTokenRefreshing = true
                }
            }
        }
    }
}
