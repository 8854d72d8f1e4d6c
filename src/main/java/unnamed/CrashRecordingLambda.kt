/*
 * Reports each exception it receives to Firebase Crashlytics as a non-fatal. The instance field
 * gives one shared object.
 */
package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashRecordingLambda :(Exception) -> Unit{
    override fun invoke(exception: Exception) {
              FirebaseCrashlytics.getInstance().recordException(exception)
    }
    companion object{
        val instance=CrashRecordingLambda()
    }
}
