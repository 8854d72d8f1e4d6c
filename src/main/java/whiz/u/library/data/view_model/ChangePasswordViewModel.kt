/*
 * Starts a password change and exposes its progress as LiveData: changePassword raises the loading
 * flag, calls the repository with the three passwords, and attaches a ResultObserver2 built with
 * this view model and the number 2 to the LiveData the repository returns.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ResultObserver2
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.repository.impl.ChangePasswordRepositoryImpl

class ChangePasswordViewModel constructor(private val changePasswordRepository: ChangePasswordRepositoryImpl) :
    ViewModel() {

    //region Init params
    val state = State(MutableLiveData())
    val response = MutableLiveData<String>()
    val errorResponse = MutableLiveData<ApiErrorResponse>()
    //endregion

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmedPassword: String
    ) {
        // Assigning value must happen on the main thread, so changePassword has to be called from
        // it.
        state.changePasswordLoading.value = true

        // observeForever attaches the observer with no lifecycle owner, so it gets every later
        // value of the returned LiveData until it is removed.
        changePasswordRepository.changePassword(
            currentPassword = currentPassword,
            newPassword = newPassword,
            confirmedPassword = confirmedPassword
        ).observeForever(ResultObserver2(this, 2))
    }

    //region Init LiveData
    data class State constructor(
        val changePasswordLoading: MutableLiveData<Boolean>
    )
    //endregion
}
