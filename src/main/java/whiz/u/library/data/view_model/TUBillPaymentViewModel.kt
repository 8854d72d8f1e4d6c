/*
 * Starts the requests for QR-code bill payment information, either in general or for one semester,
 * and holds the LiveData that a screen reads. Each request method first raises the shared loading
 * flag and then subscribes to the repository's LiveData with an observer object built from this
 * view model and a numeric code.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.repository.impl.TUBillPaymentRepositoryImpl

class TUBillPaymentViewModel(
    private val tuBillPaymentRepository: TUBillPaymentRepositoryImpl
) : ViewModel() {

    data class State(
        val generateQRCodeLoading: MutableLiveData<Boolean>
    )

    val state = State(
        generateQRCodeLoading = MutableLiveData()
    )

    val generateQRCodeResponse = MutableLiveData<BillPayment>()
    val generateQRCodeErrorResponse = MutableLiveData<ApiErrorResponse>()


    fun getPaymentInformation() {
        state.generateQRCodeLoading.value = true

        /**
         * observeForever has no lifecycle owner, so this subscription lasts until it is removed
         * explicitly.
         */
        tuBillPaymentRepository.getPaymentInformation().observeForever(ObserverDispatcher(this, 12))
    }

    fun getPaymentInformationBySemester(
        semesterId: Long
    ) {
        state.generateQRCodeLoading.value = true

        tuBillPaymentRepository.getPaymentInformationBySemester(semesterId)
            .observeForever(ResultObserver(this, 13))
    }
}
