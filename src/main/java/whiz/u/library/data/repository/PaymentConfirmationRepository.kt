/*
 * Declares confirming a payment and reading its registered schedule, each with a V2 variant;
 * confirmPaymentV2 takes no orderId, while the other three calls name the order by a Long orderId.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.RegisterSchedule

interface PaymentConfirmationRepository {
    fun confirmPayment(orderId: Long): LiveData<DataWrapper<PaymentList>>
    fun confirmPaymentV2(): LiveData<DataWrapper<PaymentList>>
    fun getRegisteredSchedule(orderId: Long): LiveData<DataWrapper<RegisterSchedule>>
    fun getRegisteredScheduleV2(orderId: Long): LiveData<DataWrapper<RegisterSchedule>>
}
