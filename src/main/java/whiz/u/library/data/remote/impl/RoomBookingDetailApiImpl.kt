/*
 * Cancels a room reservation by its id through a cold Single. The Single does its work on the IO
 * scheduler and delivers the ApiResponseX on the Android main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ClassRoomRequestSubscriber
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.RoomBookingDetailApi

@Suppress("UNCHECKED_CAST")
class RoomBookingDetailApiImpl : RoomBookingDetailApi {
    /**
     * Single.create infers ApiResponseX from the cast. A new subscriber is built from the id and
     * the fixed value 1 on each call.
     */
    override fun cancelReservation(reservationId: Long): Single<ApiResponseX> =
        Single.create(ClassRoomRequestSubscriber(reservationId, 1) as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
