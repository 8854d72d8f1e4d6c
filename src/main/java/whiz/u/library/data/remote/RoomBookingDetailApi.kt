/*
 * Declares one call that cancels a room reservation by its Long id.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

interface RoomBookingDetailApi {

    fun cancelReservation(reservationId: Long): Single<ApiResponseX>
}
