package whiz.u.library.utility

import android.app.Activity

class CurrentActivityProviderImpl : CurrentActivityProvider {
    override var currentActivity: Activity? = null

    override fun clearActivity(activity: Activity?) {
        // Clears only when the given activity is the stored one, so a late call from an older
        // activity does not wipe a newer one set by updateActivity.
        if (activity == currentActivity) {
            currentActivity = null
        }
    }

    override fun updateActivity(activity: Activity?) {
        currentActivity = activity
    }

}
