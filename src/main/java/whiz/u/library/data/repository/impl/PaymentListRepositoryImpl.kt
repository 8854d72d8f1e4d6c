/*
 * Loads payment lists from PaymentListApiImpl as LiveData, with one remote call per method. All
 * three methods return the same DataWrapper<List<PaymentList>> type, each through its own named
 * MutableLiveData subclass. They differ only in the remote call and in the consumer that fills the
 * result. Subscription starts in init, so the request is sent when the method is called, and
 * errors only print a stack trace.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseConsumer
import unnamed.LiveDataResponseConsumer
import unnamed.ResponseDispatchConsumer
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.remote.impl.PaymentListApiImpl
import whiz.u.library.data.repository.PaymentListRepository

/**
 * remoteSource is a var read inside each init, so a replacement applies only to requests made
 * after it.
 */
class PaymentListRepositoryImpl constructor(var remoteSource : PaymentListApiImpl): PaymentListRepository {
    override fun getPaymentList(): LiveData<DataWrapper<List<PaymentList>>> =
        object : PaymentListRepositoryImplGetPaymentList1() {
            init {
                remoteSource.getPaymentList()
                    .subscribe(ApiResponseConsumer(this, 14), { it.printStackTrace() })
            }
        }

    override fun getPaymentListV2(): LiveData<DataWrapper<List<PaymentList>>> =
        object : PaymentListRepositoryImplGetPaymentListV21() {
            init {
                remoteSource.getPaymentListV2()
                    .subscribe(LiveDataResponseConsumer(this, 16), { it.printStackTrace() })
            }
        }

    /**
     * The semesters list has the same element type as the other two, so callers cannot tell the
     * sources apart by type.
     */
    override fun getSemestersPaymentList(): LiveData<DataWrapper<List<PaymentList>>> =
        object : PaymentListRepositoryImplGetSemestersPaymentList1() {
            init {
                remoteSource.getSemestersPaymentList()
                    .subscribe(ResponseDispatchConsumer(this, 14), { it.printStackTrace() })
            }
        }

}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class PaymentListRepositoryImplGetPaymentList1 : MutableLiveData<DataWrapper<List<PaymentList>>>()
open class PaymentListRepositoryImplGetPaymentListV21 : MutableLiveData<DataWrapper<List<PaymentList>>>()
open class PaymentListRepositoryImplGetSemestersPaymentList1 : MutableLiveData<DataWrapper<List<PaymentList>>>()
