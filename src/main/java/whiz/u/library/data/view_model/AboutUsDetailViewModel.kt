/*
 * Loads the privacy policy and the terms and conditions text from AppSettingRepositoryImpl. Each
 * is exposed as a text LiveData plus an error LiveData, with a loading flag for each request in
 * state. A load method sets its flag and observes the repository LiveData forever. On every
 * emission it clears the flag and writes either the text or the error, setting the other to null.
 * The flags have no value until the first load.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.repository.impl.AppSettingRepositoryImpl

class AboutUsDetailViewModel constructor(
    private val appSettingRepository: AppSettingRepositoryImpl
): ViewModel(){
    val state = State(
        MutableLiveData(),
        MutableLiveData()
    )
    val termsAndCondition = MutableLiveData<String>()
    val termsAndConditionErrorResponse = MutableLiveData<ApiErrorResponse>()

    val privacyPolicy = MutableLiveData<String>()
    val privacyPolicyErrorResponse = MutableLiveData<ApiErrorResponse>()

    data class State(
        val termsAndConditionLoading: MutableLiveData<Boolean>,
        val privacyPolicy: MutableLiveData<Boolean>
    )

    fun loadPrivacyPolicy() {
        state.privacyPolicy.value = true
        // The flag is cleared on every emission. Each call adds an observer that is never removed.
        appSettingRepository.getPrivacyPolicy().observeForever { dataWrapper ->
            state.privacyPolicy.value = false

            // Success is judged by data being non-null, not by error being null, so any error in a
            // wrapper that also has data is ignored. If data holds a null privacyPolicy, the empty
            // check is false and the else branch sets both the text and the error to null.
            when (dataWrapper.data != null) {
                true -> {
                    val response = dataWrapper.data?.privacyPolicy
                    // An empty string leaves the previous text and error untouched.
                    if (response?.isEmpty() == true) {
                    } else {
                        privacyPolicyErrorResponse.value = null
                        privacyPolicy.value  = response
                    }
                }
                false -> {
                    privacyPolicyErrorResponse.value = dataWrapper.error
                    privacyPolicy.value  = null
                }
            }

        }
    }

    fun loadTermsAndCondition() {
        state.termsAndConditionLoading.value = true
        appSettingRepository.getTermAndCondition().observeForever { dataWrapper ->
            state.termsAndConditionLoading.value = false
            when (dataWrapper.data != null) {
                true -> {
                    val response = dataWrapper.data?.termAndCondition
                    if (response?.isEmpty() == true) {
                    } else {
                        termsAndConditionErrorResponse.value = null
                        termsAndCondition.value = response
                    }
                }
                false -> {
                    termsAndConditionErrorResponse.value = dataWrapper.error
                    termsAndCondition.value = null
                }
            }
        }
    }

}
