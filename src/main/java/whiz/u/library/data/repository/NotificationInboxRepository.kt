/*
 * Reads the notification inbox one page at a time, each page as one Notification.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Notification

interface NotificationInboxRepository {
    fun listNotifications(page:Int): LiveData<DataWrapperX<Notification>>
}
