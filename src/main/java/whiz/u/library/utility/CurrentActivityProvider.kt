/*
 * Contract for holding whichever Activity is current, with separate update and conditional clear.
 */
package whiz.u.library.utility

import android.app.Activity

interface CurrentActivityProvider {
    var currentActivity: Activity?
    fun clearActivity(activity: Activity?)
    fun updateActivity(activity: Activity?)
}
