/*
 * Backs a bill payment screen. A single request takes a due date and an amount, raises a loading
 * flag and observes the payment repository's LiveData with an observer built from this view model.
 * Results and errors have separate LiveData fields.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver2
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl

class BillPaymentViewModel(
    private val paymentRepository: PaymentRepositoryImpl
) : ViewModel() {

    data class State(
        val billPaymentInformationLoading: MutableLiveData<Boolean>
    )

    val state = State(
        MutableLiveData()
    )

    val billPaymentInformationResponse = MutableLiveData<BillPayment>()

    val billPaymentInformationErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun getBillPaymentInformation(dueDate: String, amount: Float) {
        /**
         * setValue is used, so the call must happen on the main thread.
         */
        state.billPaymentInformationLoading.value = true
        /**
         * No lifecycle owner is given, so the registration outlives any screen unless removed
         * elsewhere.
         */
        paymentRepository.getBillPaymentInformation(dueDate, amount)
            .observeForever(DispatchingObserver2(this, 2))
    }
}
