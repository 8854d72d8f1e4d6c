/*
 * Declares cancelling a room reservation by its Long ID, with a Boolean result in DataWrapperX.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX

interface RoomBookingDetailRepository {

    fun cancelReservation(reservationId: Long): LiveData<DataWrapperX<Boolean>>
}
