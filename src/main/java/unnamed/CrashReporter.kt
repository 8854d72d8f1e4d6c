/*
 * Singleton handler that records each exception given to it in Firebase Crashlytics as non-fatal.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
