/*
 * Adapts the room-booking remote calls to LiveData with no caching or shared state. Every method
 * follows the same shape: it builds one of the MutableLiveData subclasses declared at the end of
 * the file, starts the remote request in that object's init block, and passes the object to a
 * response consumer that later sets its value. Each call therefore issues its own request, and a
 * caller gets a result only by observing the returned object.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseConsumer
import unnamed.LiveDataResponseConsumer
import unnamed.ResponseConsumer4
import unnamed.ResponseDispatchConsumer
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.RoomReservationRoomDTO
import whiz.u.library.data.entity.RoomReservationTimeDTO
import whiz.u.library.data.remote.impl.RoomBookingApiImpl
import whiz.u.library.data.repository.RoomBookingRepository

class RoomBookingRepositoryImpl(
        private val remote: RoomBookingApiImpl
) : RoomBookingRepository {

    override fun listRoomReservationPurposes()
            : LiveData<DataWrapperX<List<String>>> {
        return object : RoomBookingRepositoryImplListRoomReservationPurposes1() {
            init {
                remote.getRoomReservationPurposes()
                        .subscribe(LiveDataResponseConsumer(this, 22), {
                        })
            }
        }
    }

    /**
     * The repository method name is singular while the remote method is getRoomReservationTimes.
     * The result is a single RoomReservationTimeDTO, not a list.
     */
    override fun getRoomReservationTime()
            : LiveData<DataWrapperX<RoomReservationTimeDTO>> {
        return object : RoomBookingRepositoryImplGetRoomReservationTime1() {
            init {
                remote.getRoomReservationTimes()
                        .subscribe(ResponseConsumer4(this, 21), {
                        })
            }
        }
    }

    /**
     * The date and times are passed through as strings unchanged, so the caller must supply
     * whatever format the server expects. A new search runs on every call, even when the arguments
     * are the same.
     */
    override fun listReservableRooms(
            date: String,
            startedTime: String,
            endedTime: String
    ): LiveData<DataWrapperX<List<RoomReservationRoomDTO>>> {
        return object : RoomBookingRepositoryImplListReservableRooms1() {
            init {
                remote.getReservableRooms(date, startedTime, endedTime)
                        .subscribe(ApiResponseConsumer(this, 20), {
                        })
            }
        }
    }

    /**
     * Every field goes to remote.reserveRoom in the declared order. All of them except roomId are
     * Strings, so swapping two arguments still compiles but sends the wrong data.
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
        return object : RoomBookingRepositoryImplReserveRoom1() {
            init {
                remote.reserveRoom(
                        phoneNumber, email, title, purpose, date, startedTime, endedTime, roomId, description, remark)
                        .subscribe(ResponseDispatchConsumer(this, 20), {
                        })
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class RoomBookingRepositoryImplListRoomReservationPurposes1 : MutableLiveData<DataWrapperX<List<String>>>()
open class RoomBookingRepositoryImplGetRoomReservationTime1 : MutableLiveData<DataWrapperX<RoomReservationTimeDTO>>()
open class RoomBookingRepositoryImplListReservableRooms1 : MutableLiveData<DataWrapperX<List<RoomReservationRoomDTO>>>()
open class RoomBookingRepositoryImplReserveRoom1 : MutableLiveData<DataWrapperX<String>>()
