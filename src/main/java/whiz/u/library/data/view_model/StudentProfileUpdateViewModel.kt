/*
 * Sends a student's new phone number and email through StudentRepositoryImpl: it raises
 * updateProfileLoading, then attaches an observer to the returned LiveData with observeForever.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.ViewModelResultObserver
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
        /**
         * Nothing here writes updateProfileResponse or updateProfileErrorResponse, or clears the
         * flag; that is left to the observer.
         */
        studentRepository.updateContactInformation(phoneNumber, email)
            .observeForever(ViewModelResultObserver(this, 13))
    }

}
