/*
 * Applies the result of a notification channel subscription change to the settings view model. It
 * clears the loading flag, then posts either a success or an error response for the channel.
 */
package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.SubscribeNotificationResponse
import whiz.u.library.data.view_model.AppSettingViewModel

class SubscribeNotificationObserver(
    private val viewModel: AppSettingViewModel,
    private val channelId: String,
    private val enabled: Boolean
): Observer<Any> {
    override fun onChanged(result: Any) {
        (result as DataWrapper<*>)
            .let { wrapped ->
                viewModel.state.subscribeNotificationLoading.value = false

                (wrapped.data as String?)
                    ?.let {
                        // Any non-null data counts as success, so the switch is reported at the
                        // requested state.
                        viewModel.subscribeNotificationResponse.value =
                            SubscribeNotificationResponse(
                                channelId = channelId,
                                isChecked = enabled
                            )
                    }
                    ?: run {
                        // Null data is a failure, so the switch is reported at the opposite of
                        // enabled, together with the wrapper's error.
                        viewModel.subscribeNotificationErrorResponse.value =
                            SubscribeNotificationResponse(
                                errorResponse = wrapped.error,
                                channelId = channelId,
                                isChecked = !enabled
                            )
                    }
            }
    }
}
