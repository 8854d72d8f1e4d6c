/*
 * Declares reads of the registered schedule for an order, and payment confirmation by order id.
 * confirmPaymentV2 takes no order id at all.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface PaymentConfirmationApi {

    fun getRegisteredSchedule(orderId: Long): Single<ApiResponse>

    fun getRegisteredScheduleV2(orderId: Long): Single<ApiResponse>

    /**
     * ยืนยัน: การชำระเงิน
     */
    fun confirmPayment(orderId: Long): Single<ApiResponse>

    fun confirmPaymentV2(): Single<ApiResponse>
}
