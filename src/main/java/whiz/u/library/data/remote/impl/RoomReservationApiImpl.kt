/*
 * Lists room reservations. The single method wraps a member of EndpointSubscriber in
 * Single.create, so each call returns a new cold Single that starts only on subscription, runs on
 * the IO scheduler and emits on the main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.EndpointSubscriber
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.RoomReservationApi

@Suppress("UNCHECKED_CAST")
class RoomReservationApiImpl : RoomReservationApi {
    override fun listRoomReservations(): Single<ApiResponseX> = Single.create<ApiResponseX>(
        EndpointSubscriber.roomReservations as SingleOnSubscribe<ApiResponseX>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
