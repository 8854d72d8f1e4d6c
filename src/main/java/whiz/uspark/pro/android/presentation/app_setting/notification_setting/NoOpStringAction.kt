/*
 * String callback passed as the notification list's row-click handler; invoking it does nothing.
 */
package whiz.uspark.pro.android.presentation.app_setting.notification_setting

object NoOpStringAction : (String) -> Unit {
    override fun invoke(channelId: String) {
    }
}
