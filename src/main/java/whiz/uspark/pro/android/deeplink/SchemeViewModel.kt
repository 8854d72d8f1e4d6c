/*
 * Looks up one advisee through the repository and reports the outcome as LiveData: the student on
 * success, or the wrapper's error otherwise. A loading flag is raised before the request and
 * cleared after each response.
 */
package whiz.uspark.pro.android.deeplink

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Student
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl

class SchemeViewModel(private val adviseeRepository: AdviseeRepositoryImpl) : ViewModel() {
    val state = State(
        MutableLiveData(),
        MutableLiveData()
    )

    val adviseeInfo: MutableLiveData<Student> = MutableLiveData()
    val adviseeInfoErrorResponse: MutableLiveData<ApiErrorResponse> = MutableLiveData()

    fun getAdviseeInfo(id: Long) {
        state.adviseeInfoLoading.value = true
        // observeForever is used because a ViewModel has no lifecycle owner. Each emission of the
        // returned LiveData runs onGetAdviseeInfoResponse.
        adviseeRepository.getAdviseeInfo(id).observeForever(this::onGetAdviseeInfoResponse)
    }

    private fun onGetAdviseeInfoResponse(response: DataWrapper<Student>) {
        // With no advisee, the error the wrapper carries is posted instead.
        when (val advisee = response.data) {
            null -> adviseeInfoErrorResponse.value = response.error
            else -> adviseeInfo.value = advisee
        }
        // The flag is cleared on both branches, so it falls back to false even when only an error
        // was posted.
        state.adviseeInfoLoading.value = false
    }

    data class State(
        val minimumVersionLoading: MutableLiveData<Boolean>,
        val adviseeInfoLoading: MutableLiveData<Boolean>
    )

}
