/*
 * Reacts to a LiveData value in one of two ways chosen by caseId. Case 0 handles the outcome of
 * saving app settings on a view model. Every other id handles an API result for an advising-log
 * activity: on success it closes the dialog and reloads the advisee's logs.
 */
package unnamed

import android.app.Dialog
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.view_model.AppSettingViewModel
import whiz.u.library.utility.showAlert
import whiz.uspark.pro.android.presentation.advisee.info.log.list.AdvisingLogActivity

class ObserverAction(
    val target: Any,
    val argument: Any,
    val caseId: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val viewModel = target as AppSettingViewModel
                val userSetting = argument as UserSetting
                val dataWrapper = value as DataWrapper<String?>?
                viewModel.state.appSettingLoading.value = false

                // Loading is switched off first for both success and failure. A null wrapper
                // counts as failure and sets a null error.
                if (dataWrapper?.data != null) {
                    viewModel.saveAppSettingResponse.value = userSetting.language
                } else {
                    viewModel.saveAppSettingErrorResponse.value = dataWrapper?.error
                }
            }

            else -> {
                val activity = argument as AdvisingLogActivity
                val dialog = target as Dialog
                val apiResult = value as ApiResult?

                if (apiResult != null) {
                    // A null result does nothing. On failure the dialog stays open and the message
                    // is shown as an alert.
                    if (apiResult.isSuccess) {
                        dialog.dismiss()
                        activity.viewModel.listAdvisingLogs(activity.advisee.id, true)
                    } else {
                        activity.showAlert(apiResult.message)
                    }
                }
            }
        }
    }
}
