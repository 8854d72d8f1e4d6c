/*
 * Declares tuition payment operations: listing gateways, checking out through a gateway, getting
 * bill payment details, reading tuition fees and orders, fetching receipts, updating the billing
 * address and reading registration result payment info. A payment option and gateway code pick how
 * to pay, while an orderId or semesterId picks what is paid for; most results are LiveData of
 * DataWrapper, but updateBillingAddress uses DataWrapperX.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.PaymentReceipt
import whiz.u.library.data.entity.RegistrationResultResponse
import whiz.u.library.data.entity.Tuition

interface PaymentRepository {
    fun getPaymentGateways(): LiveData<DataWrapper<List<PaymentGateway>>>
    /**
     * Names no order or semester; checkoutGatewayByOrderId, its V2 and checkoutGatewayBySemester
     * take the same two strings plus that id.
     */
    fun checkoutGateway(
        paymentOption: String,
        gatewayCode: String
    ): LiveData<DataWrapper<PaymentGatewayCheckout>>

    /**
     * Builds bill details from a due date and a Float amount, while getBillPaymentInformationV2
     * takes an orderId and gateway code instead.
     */
    fun getBillPaymentInformation(
        dueDate: String,
        amount: Float
    ): LiveData<DataWrapper<BillPayment>>

    fun getBillPaymentInformationV2(
        orderId: Long,
        gatewayCode: String
    ): LiveData<DataWrapper<BillPayment>>

    fun checkoutGatewayByOrderId(
        paymentOption: String,
        gatewayCode: String,
        orderId: Long
    ): LiveData<DataWrapper<PaymentGatewayCheckout>>

    fun checkoutGatewayByOrderIdV2(
        paymentOption: String,
        gatewayCode: String,
        orderId: Long
    ): LiveData<DataWrapper<PaymentGatewayCheckout>>


    fun getTuitionFees(): LiveData<DataWrapper<Tuition>>
    fun getTuitionOrder(orderId: Long): LiveData<DataWrapper<Tuition>>
    fun getTuitionOrderV2(orderId: Long): LiveData<DataWrapper<Tuition>>
    fun getPaymentReceipt(): LiveData<DataWrapper<List<PaymentReceipt>>>
    fun getPaymentReceiptByOrderId(orderId: Long): LiveData<DataWrapper<List<PaymentReceipt>>>
    fun getSCBBillPaymentInformation(gatewayCode: String): LiveData<DataWrapper<BillPayment>>
    fun updateBillingAddress(
        address1: String?,
        address2: String?,
        postalCode: String?
    ): LiveData<DataWrapperX<String>>

    fun getRegistrationResultPaymentInfo(
        term: Int,
        academicYear: Int,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<RegistrationResultResponse>>

    fun getTuitionFeesBySemester(semesterId: Long): LiveData<DataWrapper<Tuition>>
    fun checkoutGatewayBySemester(
        paymentOption: String,
        gatewayCode: String,
        semesterId: Long
    ): LiveData<DataWrapper<PaymentGatewayCheckout>>
}
