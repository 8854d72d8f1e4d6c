/*
 * Lists, rejects and approves student withdrawal requests for a class group through one
 * repository. Each method clears viewRenderingX, raises its own loading flag, and then observes
 * the repository's LiveData forever. The observer is a lambda that lowers that flag on every
 * emission and routes the wrapper into the success or error field of the matching pair. The three
 * requests share only viewRenderingX, and their flags and result fields are separate, so one
 * request's outcome does not overwrite another's.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalClassMember
import whiz.u.library.data.repository.impl.WithdrawalStudentRequestRepositoryImpl

class WithdrawalStudentRequestViewModel(
    private val withdrawalStudentRequestRepository: WithdrawalStudentRequestRepositoryImpl
) : ViewModel() {

    data class State(
        val viewRenderingX: MutableLiveData<DataWrapperX<Any?>?>,
        val withdrawalStudentRequestLoading: MutableLiveData<Boolean>,
        val rejectWithdrawalLoading: MutableLiveData<Boolean>,
        val approveWithdrawalLoading: MutableLiveData<Boolean>,
    )

    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData())

    val withdrawalStudentRequestResponse = MutableLiveData<List<WithdrawalClassMember>?>()
    val withdrawalStudentRequestErrorResponse = MutableLiveData<ApiResponseX?>()

    val rejectWithdrawalResponse = MutableLiveData<String?>()
    val rejectWithdrawalErrorResponse = MutableLiveData<ApiResponseX?>()

    val approveWithdrawalResponse = MutableLiveData<String?>()
    val approveWithdrawalErrorResponse = MutableLiveData<ApiResponseX?>()

    fun listWithdrawalStudentRequest(classGroupId: String) {
        /**
         * Every request resets viewRenderingX to null, and nothing in this class sets it to any
         * other value.
         */
        state.viewRenderingX.value = null
        /**
         * Raised before subscribing: if the repository emits synchronously, the lambda's false
         * comes after this true. Swapping the two steps would leave the flag stuck at true.
         */
        state.withdrawalStudentRequestLoading.value = true

        /**
         * The lambda stays registered after the response arrives, because observeForever has no
         * lifecycle and nothing here removes it; each call adds another observer.
         */
        withdrawalStudentRequestRepository.listWithdrawalStudentRequest(classGroupId)
            .observeForever {
                // Lowered before dispatch on every emission, whether it is a success or an error,
                // so the UI sees loading end before the result field changes.
                state.withdrawalStudentRequestLoading.value = false
                it.onSuccess {
                    // The previous list is not cleared when a new request starts, so observers
                    // keep seeing the old list until this line runs.
                    withdrawalStudentRequestResponse.value = it
                }
                it.onError {
                    withdrawalStudentRequestErrorResponse.value = it
                }
            }
    }

    fun rejectWithdrawalStudentRequest(
        classGroupId: String,
        studentId: Long,
        reason: String
    ) {
        state.viewRenderingX.value = null
        state.rejectWithdrawalLoading.value = true

        withdrawalStudentRequestRepository.rejectWithdrawalStudentRequest(
            classGroupId,
            studentId,
            reason
        )
            .observeForever {
                // Same pattern as the listing call: the flag goes down, then either the success
                // String or the ApiResponseX error goes into the reject pair.
                state.rejectWithdrawalLoading.value = false
                it.onSuccess {
                    rejectWithdrawalResponse.value = it
                }
                it.onError {
                    rejectWithdrawalErrorResponse.value = it
                }
            }
    }

    fun approveWithdrawalStudentRequest(
        classGroupId: String,
        studentId: Long,
        reason: String
    ) {
        // Approval mirrors rejection with the same arguments; only the repository call and the
        // fields it fills differ.
        state.viewRenderingX.value = null
        state.approveWithdrawalLoading.value = true

        withdrawalStudentRequestRepository.approveWithdrawalStudentRequest(
            classGroupId,
            studentId,
            reason
        )
            .observeForever {
                state.approveWithdrawalLoading.value = false
                it.onSuccess {
                    approveWithdrawalResponse.value = it
                }
                it.onError {
                    approveWithdrawalErrorResponse.value = it
                }
            }
    }
}
