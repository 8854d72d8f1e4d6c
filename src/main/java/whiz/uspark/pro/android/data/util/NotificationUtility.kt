/*
 * Returns a persisted notification ID and stores the next one, so successive calls give 0, 1, 2
 * and so on.
 */
package whiz.uspark.pro.android.data.util

import android.content.Context

fun getNotificationId(context: Context): Int {
    val sharedPreferences = context.getSharedPreferences("notification", Context.MODE_PRIVATE)
    val currentID = sharedPreferences.getInt("notificationID", 0)
    sharedPreferences.edit().putInt("notificationID", (currentID + 1) % Int.MAX_VALUE).apply()
    return currentID
}
