package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.remote.impl.PaymentListApiImpl
import whiz.u.library.data.repository.PaymentListRepository

/**
 * Every getter starts its request on creation and consults no cache. Failures are only printed,
 * leaving observers without a value.
 */
class PaymentListRepositoryImpl constructor(var remoteSource : PaymentListApiImpl): PaymentListRepository {
    override fun getPaymentList(): LiveData<DataWrapper<List<PaymentList>>> =
        object : LiveData<DataWrapper<List<PaymentList>>>() {
            init {
                remoteSource.getPaymentList()
                    .subscribe({ value = it }, { it.printStackTrace() })
            }
        }

    override fun getPaymentListV2(): LiveData<DataWrapper<List<PaymentList>>> =
        object : LiveData<DataWrapper<List<PaymentList>>>() {
            init {
                remoteSource.getPaymentListV2()
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }

    override fun getSemestersPaymentList(): LiveData<DataWrapper<List<PaymentList>>> =
        object : LiveData<DataWrapper<List<PaymentList>>>() {
            init {
                remoteSource.getSemestersPaymentList()
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }

}
