package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl

class SchemeViewModel(private val adviseeRepository: AdviseeRepositoryImpl) : ViewModel() {
    val state = State(MutableLiveData(), MutableLiveData())
    val adviseeInfo = MutableLiveData<Student>()
    val adviseeInfoErrorResponse = MutableLiveData<ApiErrorResponse>()

    /**
     * Only Success and Error results post anything. Any other Result leaves adviseeInfoLoading
     * true.
     */
    fun getAdviseeInfo(id: Long) {
        state.adviseeInfoLoading.value = true
        adviseeRepository.getAdviseeInfo(id).observeForever { result ->
            when (result) {

                is Result.Success -> {
                    adviseeInfo.value = result.value
                    state.adviseeInfoLoading.value = false
                }
                is Result.Error -> {
                    adviseeInfoErrorResponse.value = result.error
                    // The flag is cleared after the error is posted, matching the success path.
                    state.adviseeInfoLoading.value = false
                }
                else -> {}
            }
        }
    }

    /**
     * The order of these fields is the order of the two positional arguments in state.
     */
    data class State(
        val minimumVersionLoading: MutableLiveData<Boolean>,
        val adviseeInfoLoading: MutableLiveData<Boolean>
    )

}
