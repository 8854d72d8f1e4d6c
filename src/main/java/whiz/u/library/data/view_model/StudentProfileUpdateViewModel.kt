package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.repository.impl.StudentRepositoryImpl

class StudentProfileUpdateViewModel(
    private val studentRepository: StudentRepositoryImpl,
) : ViewModel() {

    data class State(
        val updateProfileLoading: MutableLiveData<Boolean>,
    )

    val state = State(MutableLiveData())
    val updateProfileResponse: MutableLiveData<String> = MutableLiveData()
    val updateProfileErrorResponse: MutableLiveData<ApiResponseX?> = MutableLiveData()

    fun updateContactInformation(phoneNumber: String, email: String) {
        state.updateProfileLoading.value = true
        studentRepository.updateContactInformation(phoneNumber, email)
            .observeForever {
                // The flag is cleared on every emission, before the status is checked.
                state.updateProfileLoading.value = false

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A success without a message throws here. On error, errorData is
                        // forwarded even when it is null.
                        updateProfileResponse.value = requireNotNull(it.data?.message)
                    }

                    Resource.Status.ERROR -> updateProfileErrorResponse.value = it.errorData

                    else -> {}
                }
            }
    }

}
