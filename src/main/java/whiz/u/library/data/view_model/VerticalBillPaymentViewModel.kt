/*
 * Fetches bill-payment QR code data from two repositories. Each of the four request methods raises
 * the single generateQRCodeLoading flag and observes the returned LiveData forever with a
 * LiveDataObserver built from this view model and the same integer. So all requests share one
 * loading flag and one result/error pair, and the method the caller picks decides which repository
 * and endpoint is used.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.LiveDataObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl
import whiz.u.library.data.repository.impl.TUBillPaymentRepositoryImpl

class VerticalBillPaymentViewModel(private val paymentRepository: PaymentRepositoryImpl,
                                   private val tuBillPaymentRepository: TUBillPaymentRepositoryImpl
)
    : ViewModel() {

    data class State(
        val generateQRCodeLoading: MutableLiveData<Boolean>,
    )

    val state = State(MutableLiveData())

    val generateQRCodeResponse = MutableLiveData<BillPayment?>()
    val generateQRCodeErrorResponse = MutableLiveData<ApiErrorResponse?>()


    /**
     * Goes to paymentRepository with an order id and gateway code; the next two methods use
     * tuBillPaymentRepository instead.
     */
    fun getBillPaymentInformationV2 (orderId: Long, gatewayCode: String){
        state.generateQRCodeLoading.value = true

        paymentRepository.getBillPaymentInformationV2(orderId, gatewayCode).observeForever(LiveDataObserver(this, 14))
    }

    fun getPaymentInformation() {
        // setValue(true) is the same call as the value assignment in the method above, so it also
        // must run on the main thread.
        state.generateQRCodeLoading.setValue(true)
        tuBillPaymentRepository.getPaymentInformation().observeForever(LiveDataObserver(this, 14))
    }

    fun getPaymentInformationBySemester(semesterId: Long) {
        state.generateQRCodeLoading.setValue(true)
        tuBillPaymentRepository.getPaymentInformationBySemester(semesterId).observeForever(LiveDataObserver(this, 14))
    }

    fun getSCBBillPaymentInformation(gatewayCode: String) {
        state.generateQRCodeLoading.setValue(true)

        paymentRepository.getSCBBillPaymentInformation(gatewayCode).observeForever(LiveDataObserver(this, 14))
    }

}
