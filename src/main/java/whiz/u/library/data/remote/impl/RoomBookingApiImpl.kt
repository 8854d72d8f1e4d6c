/*
 * Wraps room-booking requests in cold Singles that run on the IO scheduler and report on the
 * Android main thread. The requests cover reservable rooms, purposes, times and making a
 * reservation. Requests without arguments take their subscriber from members of helper classes.
 * Requests with arguments build a new subscriber on each call and pass the strings through
 * unchanged.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ReserveRoomSubscriber
import unnamed.RequestBodySubscriber
import unnamed.EndpointFetchSubscriber
import unnamed.StaticEndpointSubscriber
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.RoomBookingApi

/**
 * The suppression covers the casts to SingleOnSubscribe<ApiResponseX>; generic types are erased,
 * so the casts are not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class RoomBookingApiImpl : RoomBookingApi {
    /**
     * The strings go to RequestBodySubscriber in the order date, start time, end time, followed by
     * the fixed value 1. No format check is made here.
     */
    override fun getReservableRooms(
        date: String,
        startedTime: String,
        endedTime: String
    ): Single<ApiResponseX> = Single.create<ApiResponseX>(
        RequestBodySubscriber(
            date,
            startedTime,
            endedTime,
            1
        ) as SingleOnSubscribe<ApiResponseX>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getRoomReservationPurposes(): Single<ApiResponseX> =
        Single.create<ApiResponseX>(
            EndpointFetchSubscriber
                .roomReservationTypes as SingleOnSubscribe<ApiResponseX>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getRoomReservationTimes(): Single<ApiResponseX> = Single.create<ApiResponseX>(
        StaticEndpointSubscriber.ROOM_RESERVATION_TIMES_SUBSCRIBER as SingleOnSubscribe<ApiResponseX>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * All ten values are passed by position, so their order here must match the
     * ReserveRoomSubscriber constructor. Swapping two String parameters would still compile but
     * would send the wrong data.
     */
    override fun reserveRoom(
        phoneNumber: String,
        email: String,
        title: String,
        purpose: String,
        date: String,
        startedTime: String,
        endedTime: String,
        roomId: Long,
        description: String,
        remark: String
    ): Single<ApiResponseX> = Single.create<ApiResponseX>(
        ReserveRoomSubscriber(
            phoneNumber,
            email,
            title,
            purpose,
            date,
            startedTime,
            endedTime,
            roomId,
            description,
            remark
        ) as SingleOnSubscribe<ApiResponseX>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
