/*
 * Declares reads of BillPayment data, either with no arguments or for a given semester ID, each
 * wrapped in DataWrapper.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.DataWrapper

interface TUBillPaymentRepository {
    fun getPaymentInformation(): LiveData<DataWrapper<BillPayment>>

    fun getPaymentInformationBySemester(semesterId: Long): LiveData<DataWrapper<BillPayment>>
}
