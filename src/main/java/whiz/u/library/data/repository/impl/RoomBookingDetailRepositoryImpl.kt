/*
 * Wraps the remote cancellation of a room reservation in LiveData. The request is subscribed while
 * the returned object is constructed, and the consumer given that object fills in the result, so
 * each call sends its own cancellation.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ResponseLiveDataConsumer
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.remote.impl.RoomBookingDetailApiImpl
import whiz.u.library.data.repository.RoomBookingDetailRepository

class RoomBookingDetailRepositoryImpl(private val remote: RoomBookingDetailApiImpl) : RoomBookingDetailRepository {
    override fun cancelReservation(reservationId: Long): LiveData<DataWrapperX<Boolean>> {
        return object : MutableLiveData<DataWrapperX<Boolean>>() {
            init {
                remote.cancelReservation(reservationId)
                        .subscribe(ResponseLiveDataConsumer(this, 20),{
                        })
            }
        }
    }
}
