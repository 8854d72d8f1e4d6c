/*
 * Starts room-booking requests through the repository and exposes their results as LiveData for
 * the view. Each request method first sets its loading flag in State, then calls the repository
 * and observes the returned LiveData with observeForever. In the inline observers, each emission
 * clears the flag and then posts either the data or the error, wrapped in EventWrapper, to a
 * paired success or error LiveData. getRoomReservationTime instead hands its result to
 * ViewModelObserver, so that handling is not done in this class.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ViewModelObserver
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.RoomReservationRoomDTO
import whiz.u.library.data.entity.RoomReservationTimeResponse
import whiz.u.library.data.repository.impl.RoomBookingRepositoryImpl

class RoomBookingViewModel(
    private val roomBookingRepositoryImpl: RoomBookingRepositoryImpl
) : ViewModel() {
    /**
     * Holds one loading flag per request; each flag stays null until its matching method first
     * sets it to true.
     */
    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )
    /**
     * Results come in success/error pairs, and each emission from the repository writes to exactly
     * one member of its pair.
     */
    val purposesResponse = MutableLiveData<EventWrapper<List<String>>>()
    val purposesErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val reservationTimeResponse =
        MutableLiveData<EventWrapper<RoomReservationTimeResponse>>()
    val reservationTimeErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val reservableRoomResponse: MutableLiveData<EventWrapper<List<RoomReservationRoomDTO>>> =
        MutableLiveData()
    val reservableRoomErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val reserveRoomResponse = MutableLiveData<EventWrapper<String>>()
    val reserveRoomErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()

    /**
     * The result goes to ViewModelObserver together with this view model, the tag and 1, rather
     * than to an inline lambda, so this method itself never resets reservationTimeLoading.
     */
    fun getRoomReservationTime(timeSelectionTag: String = "") {
        state.reservationTimeLoading.value = true
        roomBookingRepositoryImpl.getRoomReservationTime()
            .observeForever(ViewModelObserver(this, timeSelectionTag, 1))
    }

    fun listReservableRooms(date: String, startedTime: String, endedTime: String) {
        state.reservableRoomLoading.value = true
        // A new observer is attached on every call, so each call keeps its own observer on the
        // LiveData the repository returned.
        roomBookingRepositoryImpl.listReservableRooms(date, startedTime, endedTime).observeForever { result ->
            state.reservableRoomLoading.value = false
            val data = result.data
            // A null data is treated as failure, and result.error is wrapped as it is, even when
            // it is null too.
            if (data != null) {
                reservableRoomResponse.value = EventWrapper(data)
            } else {
                reservableRoomErrorResponse.value = EventWrapper(result.error)
            }
        }
    }

    fun listRoomReservationPurposes() {
        state.reservationPurposesLoading.value = true
        // Uses the same pattern as listReservableRooms: the flag is cleared before the success or
        // error value is posted.
        roomBookingRepositoryImpl.listRoomReservationPurposes().observeForever { result ->
            state.reservationPurposesLoading.value = false
            val data = result.data
            if (data != null) {
                purposesResponse.value = EventWrapper(data)
            } else {
                purposesErrorResponse.value = EventWrapper(result.error)
            }
        }
    }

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
    ) {
        state.reserveRoomLoading.value = true
        // The ten arguments are passed on positionally, so their order must stay in line with the
        // repository's parameter list.
        roomBookingRepositoryImpl.reserveRoom(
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
        ).observeForever { result ->
            state.reserveRoomLoading.value = false
            val data = result.data
            if (data != null) {
                reserveRoomResponse.value = EventWrapper(data)
            } else {
                reserveRoomErrorResponse.value = EventWrapper(result.error)
            }
        }
    }

    /**
     * Groups the four loading flags so the view can observe each request's progress separately
     * from its results.
     */
    data class State(
        val reservationPurposesLoading: MutableLiveData<Boolean>,
        val reservationTimeLoading: MutableLiveData<Boolean>,
        val reservableRoomLoading: MutableLiveData<Boolean>,
        val reserveRoomLoading: MutableLiveData<Boolean>
    )
}
