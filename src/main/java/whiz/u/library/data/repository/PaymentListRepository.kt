/*
 * Declares three list reads that each return PaymentList items: the payment list, its V2 variant,
 * and the list by semesters.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PaymentList

interface PaymentListRepository {
    fun getPaymentList(): LiveData<DataWrapper<List<PaymentList>>>
    fun getPaymentListV2(): LiveData<DataWrapper<List<PaymentList>>>
    fun getSemestersPaymentList(): LiveData<DataWrapper<List<PaymentList>>>
}
