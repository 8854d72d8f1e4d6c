/*
 * Declares room booking calls: fetch purposes and time slots, find rooms for a date and time
 * range, and reserve one by roomId with contact and event details.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

interface RoomBookingApi {

    /**
     * Date, start and end times are passed as plain strings, in the same form that
     * getReservableRooms takes.
     */
    fun reserveRoom(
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
    ): Single<ApiResponseX>

    fun getRoomReservationPurposes(): Single<ApiResponseX>

    fun getRoomReservationTimes(): Single<ApiResponseX>

    fun getReservableRooms(
        date: String,
        startedTime: String,
        endedTime: String
    ): Single<ApiResponseX>
}
