/*
 * Declares tuition payment calls: fee lookups with or without a semester, bill-payment details,
 * gateway listing and checkout, order and receipt reads, and a billing-address update. Checkout
 * comes in three scopes: by gateway alone, by order id and by semester id. The order-based calls
 * also have V2 variants. Every method except the address update answers with ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX

/**
 * การชำระเงิน: Payment
 */
interface PaymentApi {

    fun getTuitionFees(): Single<ApiResponse>

    fun getTuitionFeesBySemester(semesterId: Long): Single<ApiResponse>

    fun getBillPaymentInformation(
        dueDate: String,
        amount: Float
    ): Single<ApiResponse>

    /**
     * Unlike getBillPaymentInformation, which takes a due date and a Float amount, this version
     * identifies the bill by order id and gateway code.
     */
    fun getBillPaymentInformationV2(
        orderId: Long,
        gatewayCode: String
    ): Single<ApiResponse>

    /**
     * ดูข้อมูลการชำระเงินลงทะเบียนเรียน
     */
    fun getStudentRegistrationResultPaymentInfo(
        term: Int,
        academicYear: Int
    ): Single<ApiResponse>

    /** ข้อมูล Payment Gateway */
    fun getPaymentGateways(): Single<ApiResponse>

    fun getSCBBillPaymentInformation(gatewayCode: String): Single<ApiResponse>

    // Checkout Gateway
    fun checkoutGateway(
        paymentOption: String,
        gatewayCode: String
    ): Single<ApiResponse>


    // Get Order Information
    fun getTuitionOrderV2(orderId: Long): Single<ApiResponse>


    fun checkoutGatewayByOrderIdV2(
        paymentOption: String,
        gatewayCode: String,
        orderId: Long
    ): Single<ApiResponse>

    fun getTuitionOrder(orderId: Long): Single<ApiResponse>

    fun getPaymentReceipt(): Single<ApiResponse>

    fun getPaymentReceiptByOrderId(orderId: Long): Single<ApiResponse>

    fun checkoutGatewayByOrderId(
        paymentOption: String,
        gatewayCode: String,
        orderId: Long
    ): Single<ApiResponse>

    fun checkoutGatewayBySemester(
        paymentOption: String,
        gatewayCode: String,
        semesterId: Long
    ): Single<ApiResponse>

    /**
     * This is the only method here with nullable parameters, and the only one returning
     * ApiResponseX.
     */
    fun updateBillingAddress(
        address1: String?,
        address2: String?,
        postalCode: String?
    ): Single<ApiResponseX>
}
