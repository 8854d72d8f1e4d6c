/*
 * Wraps payment confirmation and registered-schedule lookups as LiveData over
 * PaymentConfirmationApiImpl. Each method creates a MutableLiveData subclass whose init block
 * subscribes to the remote call immediately, passing the LiveData to a consumer that fills it, and
 * failures only print a stack trace. confirmPayment takes an order id while confirmPaymentV2 takes
 * none. Both schedule methods take one.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseDispatcher
import unnamed.ResponseConsumer
import unnamed.ResponseConsumer4
import unnamed.ResponseLiveDataConsumer
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.remote.impl.PaymentConfirmationApiImpl
import whiz.u.library.data.repository.PaymentConfirmationRepository

/**
 * remoteSource is a var read inside each init, so replacing it affects only requests made
 * afterwards.
 */
class PaymentConfirmationRepositoryImpl constructor(
    var remoteSource: PaymentConfirmationApiImpl
) : PaymentConfirmationRepository {
    override fun confirmPayment(orderId: Long): LiveData<DataWrapper<PaymentList>> =
        object : PaymentConfirmationRepositoryImplConfirmPayment() {
            init {
                remoteSource.confirmPayment(orderId)
                    .subscribe(ApiResponseDispatcher(this, 15), { it.printStackTrace() })
            }
        }

    override fun confirmPaymentV2(): LiveData<DataWrapper<PaymentList>> =
        object : PaymentConfirmationRepositoryImplConfirmPaymentV21() {
            init {
                remoteSource.confirmPaymentV2()
                    .subscribe(ResponseConsumer(this, 16), { it.printStackTrace() })
            }
        }

    /**
     * Unlike its V2 counterpart, this method fills an anonymous MutableLiveData rather than a
     * named subclass.
     */
    override fun getRegisteredSchedule(orderId: Long): LiveData<DataWrapper<RegisterSchedule>> =
        object : MutableLiveData<DataWrapper<RegisterSchedule>>() {
            init {
                remoteSource.getRegisteredSchedule(orderId)
                    .subscribe(ResponseLiveDataConsumer(this, 14), { it.printStackTrace() })
            }
        }

    /**
     * The same orderId goes to a separate V2 endpoint, and the result has the same
     * RegisterSchedule type as the first version.
     */
    override fun getRegisteredScheduleV2(orderId: Long): LiveData<DataWrapper<RegisterSchedule>> =
        object : PaymentConfirmationRepositoryImplGetRegisteredScheduleV21() {
            init {
                remoteSource.getRegisteredScheduleV2(orderId)
                    .subscribe(ResponseConsumer4(this, 15), { it.printStackTrace() })
            }
        }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class PaymentConfirmationRepositoryImplConfirmPayment : MutableLiveData<DataWrapper<PaymentList>>()
open class PaymentConfirmationRepositoryImplConfirmPaymentV21 : MutableLiveData<DataWrapper<PaymentList>>()
open class PaymentConfirmationRepositoryImplGetRegisteredScheduleV21 : MutableLiveData<DataWrapper<RegisterSchedule>>()
