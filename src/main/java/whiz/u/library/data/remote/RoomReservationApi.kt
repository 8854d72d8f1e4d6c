/*
 * Declares one parameterless call listing room reservations as ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

interface RoomReservationApi {

    fun listRoomReservations(): Single<ApiResponseX>
}
