/*
 * Declares a single call that lists room reservations as a RoomReservationListDTO wrapped in
 * DataWrapperX.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.RoomReservationListDTO

interface RoomReservationRepository {

    fun listRoomReservations(): LiveData<DataWrapperX<RoomReservationListDTO>>
}
