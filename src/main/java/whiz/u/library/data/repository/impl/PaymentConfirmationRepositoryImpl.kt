package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.remote.impl.PaymentConfirmationApiImpl
import whiz.u.library.data.repository.PaymentConfirmationRepository

/**
 * remoteSource is a var, but each LiveData reads it once in its init, so reassigning it affects
 * only LiveData created afterwards.
 */
class PaymentConfirmationRepositoryImpl constructor(
    var remoteSource: PaymentConfirmationApiImpl
) : PaymentConfirmationRepository {
    override fun confirmPayment(orderId: Long): LiveData<DataWrapper<PaymentList>> =
        object : LiveData<DataWrapper<PaymentList>>() {
            init {
                remoteSource.confirmPayment(orderId)
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }

    /**
     * Unlike confirmPayment, this call takes no orderId. Every method here posts the result, or
     * prints the error and posts nothing.
     */
    override fun confirmPaymentV2(): LiveData<DataWrapper<PaymentList>> =
        object : LiveData<DataWrapper<PaymentList>>() {
            init {
                remoteSource.confirmPaymentV2()
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }

    override fun getRegisteredSchedule(orderId: Long): LiveData<DataWrapper<RegisterSchedule>> =
        object : LiveData<DataWrapper<RegisterSchedule>>() {
            init {
                remoteSource.getRegisteredSchedule(orderId)
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }

    override fun getRegisteredScheduleV2(orderId: Long): LiveData<DataWrapper<RegisterSchedule>> =
        object : LiveData<DataWrapper<RegisterSchedule>>() {
            init {
                remoteSource.getRegisteredScheduleV2(orderId)
                    .subscribe(this::postValue, { it.printStackTrace() })
            }
        }
}
