/*
 * Function object that forwards each exception it receives to Firebase Crashlytics as a non-fatal
 * record.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object CrashReportingHandler : (Exception) -> Unit {

    override operator fun invoke(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

}
