/*
 * Records each given exception in Firebase Crashlytics, so it can be passed as a plain callback.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashRecorder : (Exception) -> Unit {
    override operator fun invoke(exception: Exception) {
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
