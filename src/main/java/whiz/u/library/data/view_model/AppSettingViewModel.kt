/*
 * Drives the app setting screen with three actions: listing notification settings, saving a
 * UserSetting and subscribing to a channel. Each action raises a loading flag in State and
 * attaches an observer, built with this view model, to the repository's LiveData. The paired
 * success and error fields are public, so those observers and the UI can both reach them. Every
 * step sets value directly, so the methods must run on the main thread.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver
import unnamed.ObserverAction
import unnamed.SubscribeNotificationObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.AppSettingMenuItem
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.SubscribeNotificationResponse
import whiz.u.library.data.entity.UserSetting
import whiz.u.library.data.repository.impl.AppSettingRepositoryImpl

class AppSettingViewModel(
        private val appSettingRepository: AppSettingRepositoryImpl
) : ViewModel() {

    val saveAppSettingResponse = MutableLiveData<String>()
    val saveAppSettingErrorResponse = MutableLiveData<ApiErrorResponse>()

    val notificationSettingsResponse = MutableLiveData<List<AppSettingMenuItem>>()
    val notificationSettingsErrorResponse = MutableLiveData<ApiErrorResponse>()

    val subscribeNotificationResponse = MutableLiveData<SubscribeNotificationResponse>()
    /**
     * The error side uses SubscribeNotificationResponse, the same type as success, rather than
     * ApiErrorResponse.
     */
    val subscribeNotificationErrorResponse = MutableLiveData<SubscribeNotificationResponse>()

    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())

    /**
     * Of the three actions, only this one resets viewRendering, which clears the last rendered
     * DataWrapper before the list reloads.
     */
    fun listsNotificationSettings() {
        state.appSettingLoading.value = true
        state.viewRendering.value = null
        appSettingRepository.listAppSetting().observeForever(DispatchingObserver(this, 1))
    }

    fun save(userSetting: UserSetting) {
        state.appSettingLoading.value = true
        // The observer also receives the saved UserSetting, alongside this view model.
        appSettingRepository.save(userSetting).observeForever(ObserverAction(this, userSetting, 0))
    }

    fun subscribeNotification(channelId: String, isChecked: Boolean){
        state.subscribeNotificationLoading.value = true
        // channelId and isChecked are passed to the observer as well, so they are available with
        // the response.
        appSettingRepository.subscribeAppSetting(channelId, isChecked).observeForever(SubscribeNotificationObserver(this, channelId, isChecked))
    }

    data class State(val appSettingLoading: MutableLiveData<Boolean>,
                     val subscribeNotificationLoading: MutableLiveData<Boolean>,
                     val viewRendering: MutableLiveData<DataWrapper<*>>
    )
}
