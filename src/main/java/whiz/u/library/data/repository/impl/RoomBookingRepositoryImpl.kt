package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.RoomReservationRoomDTO
import whiz.u.library.data.entity.RoomReservationTimeDTO
import whiz.u.library.data.remote.impl.RoomBookingApiImpl
import whiz.u.library.data.repository.RoomBookingRepository

class RoomBookingRepositoryImpl(
        private val remote: RoomBookingApiImpl
) : RoomBookingRepository {

    /**
     * Each method here subscribes inside init, so every call starts its own request and returns a
     * fresh LiveData with no value until the response arrives.
     */
    override fun listRoomReservationPurposes()
            : LiveData<DataWrapperX<List<String>>> {
        return object : LiveData<DataWrapperX<List<String>>>() {
            init {
                remote.getRoomReservationPurposes()
                        .subscribe({
                            it.let {
                                // This assignment goes through setValue, which must run on the
                                // main thread, so the remote observable has to deliver there.
                                value = it
                            }
                        }, {
                        })
            }
        }
    }

    override fun getRoomReservationTime()
            : LiveData<DataWrapperX<RoomReservationTimeDTO>> {
        return object : LiveData<DataWrapperX<RoomReservationTimeDTO>>() {
            init {
                remote.getRoomReservationTimes()
                        .subscribe({
                            it.let {
                                value = it
                            }
                        }, {
                        })
            }
        }
    }

    override fun listReservableRooms(
            date: String,
            startedTime: String,
            endedTime: String
    ): LiveData<DataWrapperX<List<RoomReservationRoomDTO>>> {
        return object : LiveData<DataWrapperX<List<RoomReservationRoomDTO>>>() {
            init {
                remote.getReservableRooms(date, startedTime, endedTime)
                        .subscribe({
                            it.let {
                                value = it
                            }
                        }, {
                        })
            }
        }
    }

    /**
     * The reservation is submitted as soon as this is called, before any observer attaches, and
     * calling it again submits another request.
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
    ): LiveData<DataWrapperX<String>> {
        return object : LiveData<DataWrapperX<String>>() {
            init {
                // Arguments are passed by position, so their order must match the remote signature
                // exactly.
                remote.reserveRoom(
                        phoneNumber, email, title, purpose, date, startedTime, endedTime, roomId, description, remark)
                        .subscribe({
                            it.let {
                                value = it
                            }
                        }, {
                        })
            }
        }
    }
}
