/*
 * Declares the room-booking calls: reading reservation time data and purpose options, listing
 * reservable rooms for a date and time range, and reserving a room. Dates and times travel as
 * Strings, so the types do not check their format.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.RoomReservationRoomDTO
import whiz.u.library.data.entity.RoomReservationTimeDTO

interface RoomBookingRepository {

    fun getRoomReservationTime(): LiveData<DataWrapperX<RoomReservationTimeDTO>>

    fun listReservableRooms(date: String, startedTime: String, endedTime: String): LiveData<DataWrapperX<List<RoomReservationRoomDTO>>>

    fun listRoomReservationPurposes(): LiveData<DataWrapperX<List<String>>>

    /**
     * This method takes ten parameters, nine of them Strings, so a misplaced argument is not
     * caught at compile time.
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
    ): LiveData<DataWrapperX<String>>
}
