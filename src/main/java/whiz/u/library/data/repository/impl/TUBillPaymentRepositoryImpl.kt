/*
 * Exposes bill payment lookups as LiveData whose init block sends the request at once. Each
 * response goes to a consumer built from the LiveData and the number 22, and errors are only
 * printed.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseHandler
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.remote.impl.TUBillPaymentApiImpl
import whiz.u.library.data.repository.TUBillPaymentRepository

class TUBillPaymentRepositoryImpl(private val remoteSource: TUBillPaymentApiImpl) : TUBillPaymentRepository {

  override fun getPaymentInformationBySemester(semesterId: Long): LiveData<DataWrapper<BillPayment>> = object : MutableLiveData<DataWrapper<BillPayment>>() {
    init {
      remoteSource.getPaymentInformationBySemester(semesterId).subscribe(LiveDataResponseHandler(this, 22)) {
        it.printStackTrace()
      }
    }
  }

  /**
   * Differs from the by-semester lookup only in taking no semester id and using
   * LiveDataResponseConsumer2 instead of LiveDataResponseHandler.
   */
  override fun getPaymentInformation(): LiveData<DataWrapper<BillPayment>> = object : MutableLiveData<DataWrapper<BillPayment>>() {
    init {
      remoteSource.getPaymentInformation().subscribe(LiveDataResponseConsumer2(this, 22)) {
        it.printStackTrace()
      }
    }
  }
}
