/*
 * Loads and updates a student's bank account through the student repository. Each request has its
 * own loading flag in State, plus its own LiveData fields for a result and for an error. Each
 * method first raises its flag, then hands the repository's LiveData to an observer built from
 * this view model and a number.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher4
import unnamed.SwitchObserver
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.StudentBankAccount
import whiz.u.library.data.entity.StudentBankAccountUpdating
import whiz.u.library.data.repository.impl.StudentRepositoryImpl

class RefundInfoViewModel(
    private val studentRepository: StudentRepositoryImpl
) : ViewModel() {

    data class State(
        val studentBankAccountLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val updateStudentBankAccountLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    val state: State = State()

    val studentBankAccountResponse = MutableLiveData<StudentBankAccount>()
    val studentBankAccountErrorResponse = MutableLiveData<ApiResponseX>()

    val studentBankAccountUpdatingResponse = MutableLiveData<String>()
    val studentBankAccountUpdatingErrorResponse = MutableLiveData<ApiResponseX>()

    fun getStudentBankAccount() {

        studentRepository.let { repo ->
            state.studentBankAccountLoading.value = true
            // The flag is set before the call, so watchers see loading before any answer arrives.
            // Assigning value must happen on the main thread.
            repo.getStudentBankAccount().observeForever(ObserverDispatcher4(this, 11))

        }

    }

    fun updateStudentBankAccount(studentBankAccountUpdating: StudentBankAccountUpdating) {

        // let only renames the non-null repository, so nothing is skipped here. Each call
        // registers one more observer.
        studentRepository.let { repository ->
            state.updateStudentBankAccountLoading.value = true
            repository.updateStudentBankAccount(studentBankAccountUpdating).observeForever(SwitchObserver(this, 12))
        }
    }

}
