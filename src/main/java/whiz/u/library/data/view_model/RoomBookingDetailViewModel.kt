/*
 * Cancels a room reservation. cancelReservation raises cancelReservationLoading, then subscribes a
 * ResultObserver2, built from this view model, to the repository's LiveData through
 * observeForever.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ResultObserver2
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.repository.impl.RoomBookingDetailRepositoryImpl

class RoomBookingDetailViewModel(
    private val roomBookingDetailRepositoryImpl: RoomBookingDetailRepositoryImpl
) : ViewModel() {

    /**
     * Container of observable states needed by this View Model
     */
    val state = State(
        cancelReservationLoading = MutableLiveData()
    )

    /**
     * Contains live data that view can subscribe to
     */
    val cancelReservationResponse = MutableLiveData<EventWrapper<Boolean>>()
    val cancelReservationErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()


    data class State(
        val cancelReservationLoading: MutableLiveData<Boolean>
    )

    fun cancelReservation(reservationId: Long) {
      // Loading is set before the observer is attached, because observeForever may deliver a value
      // at once during the call.
      state.cancelReservationLoading.value = true
        roomBookingDetailRepositoryImpl.cancelReservation(reservationId).observeForever(ResultObserver2(this, 11))
    }
}
