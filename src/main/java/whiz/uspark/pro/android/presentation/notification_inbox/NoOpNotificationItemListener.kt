/*
 * Supplies a notification-item click handler that ignores every click.
 */
package whiz.uspark.pro.android.presentation.notification_inbox

import whiz.u.library.data.entity.NotificationItem

object NoOpNotificationItemListener : (NotificationItem) -> Unit {
    override fun invoke(notificationItem: NotificationItem) = Unit
}
