/*
 * Switch-toggle callback that hands a channel id and its new checked state to the fragment view
 * model's subscribeNotification.
 */
package whiz.uspark.pro.android.presentation.app_setting.notification_setting

class ChannelSubscribeAction(
    private val fragment: NotificationSettingFragment
) : (String, Boolean) -> Unit {
    override fun invoke(channelId: String, checked: Boolean) {
        fragment.viewModel.subscribeNotification(channelId, checked)
    }
}
