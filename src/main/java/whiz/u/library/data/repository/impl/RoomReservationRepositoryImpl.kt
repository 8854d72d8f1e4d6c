/*
 * Turns the remote room reservation list into LiveData. Each call to listRoomReservations starts a
 * request when the returned object is built and hands that object to a consumer that sets its
 * value.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.LiveDataResponseConsumer2
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.RoomReservationListDTO
import whiz.u.library.data.remote.impl.RoomReservationApiImpl
import whiz.u.library.data.repository.RoomReservationRepository

class RoomReservationRepositoryImpl(
        private val remote: RoomReservationApiImpl
) : RoomReservationRepository {

    override fun listRoomReservations(): LiveData<DataWrapperX<RoomReservationListDTO>> {
        return object : MutableLiveData<DataWrapperX<RoomReservationListDTO>>() {
            init {
                remote.listRoomReservations()
                        .subscribe(LiveDataResponseConsumer2(this, 21),{

                        })
            }
        }
    }
}
