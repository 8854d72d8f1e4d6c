/*
 * Holds the terms-and-conditions screen state as LiveData and runs its two repository calls. Each
 * call sets its own loading flag to true and subscribes through the observeForever extension. On
 * either outcome it writes the error or the response and sets the flag back to false. Both calls
 * share errorResponse, so an observer can't tell which one failed.
 */
package whiz.uspark.pro.android.presentation.term_condition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResult
import whiz.uspark.pro.android.data.entity.TermAndCondition
import whiz.uspark.pro.android.data.extension.observeForever
import whiz.uspark.pro.android.data.repository.impl.AppSettingRepositoryImpl

class TermAndConditionViewModel(private val appSettingRepository: AppSettingRepositoryImpl): ViewModel() {
    /**
     * Groups the two loading flags so the activity can observe them together.
     */
    data class State(val termAndConditionLoading: MutableLiveData<Boolean>,
                     val acceptTermAndConditionLoading: MutableLiveData<Boolean>)

    val state = State(MutableLiveData(), MutableLiveData())

    val termAndConditionResponse = MutableLiveData<TermAndCondition>()
    val acceptTermAndConditionResponse = MutableLiveData<ApiResult>()
    val errorResponse = MutableLiveData<ApiErrorResponse>()

    fun acceptTermAndCondition() {
        /**
         * Writing value directly means this must be called on the main thread, as LiveData
         * requires.
         */
        state.acceptTermAndConditionLoading.value = true
        appSettingRepository.acceptTermAndCondition()
            .observeForever(
                onError = {
                    errorResponse.value = it
                    state.acceptTermAndConditionLoading.value = false
                }, onSuccess = {
                    acceptTermAndConditionResponse.value = it
                    state.acceptTermAndConditionLoading.value = false
                }
            )
    }

    fun getTermAndCondition() {
        // The flag goes back to false in both branches, so loading ends whether the request fails
        // or succeeds.
        state.termAndConditionLoading.value = true
        appSettingRepository.getTermAndCondition()
            .observeForever(
                onError = {
                    errorResponse.value = it
                    state.termAndConditionLoading.value = false
                }, onSuccess = {
                    termAndConditionResponse.value = it
                    state.termAndConditionLoading.value = false
                }
            )
    }
}
