/*
 * One LiveData Observer serves two view models, and id selects which. For 0, parent is a
 * ClassActivityViewModel and capturedArgument is a failure callback; for any other id, parent is a
 * RoomBookingViewModel and capturedArgument is a time selection tag. Each branch first clears its
 * loading flag, then publishes either the data or the error. If parent or capturedArgument does
 * not match the id, the first value that arrives makes a cast throw ClassCastException.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.data.entity.RoomReservationTimeDTO
import whiz.u.library.data.entity.RoomReservationTimeResponse
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.data.view_model.RoomBookingViewModel

class ViewModelObserver(private val parent: ViewModel,
                        private val capturedArgument: Any, // necessary for data-handling
                        private val id: Int)

    : Observer<Any?>

{

    // id 0 handles the class activity online class, any other id the room booking times
    override fun onChanged(it: Any?) {
        when (id) {
            0 -> {
                val viewModelParent = parent as ClassActivityViewModel
                val handleFailedGenerateMSTeamsUrl = capturedArgument as () -> Unit
                val data = it as DataWrapper<OnlineClass>
                viewModelParent.state.getMSTeamsURLLoading.value = false
                data.data?.let {
                    viewModelParent.getMSTeamsURLResponse.value = it
                    // A null or blank onlineClassUrl counts as a failure, but only after the
                    // response has been published, so observers still receive it.
                    if ((it.onlineClassUrl) == null || (it.onlineClassUrl?.isBlank() == true)) {
                        handleFailedGenerateMSTeamsUrl()
                    }
                } ?: run {
                    viewModelParent.getMSTeamsURLErrorResponse.value = data.error
                    handleFailedGenerateMSTeamsUrl()
                }
            }

            else -> {
                val viewModelParent = parent as RoomBookingViewModel
                val timeSelectionTag = capturedArgument as String
                // The nullable cast lets a null emission through, and the else branch then
                // publishes a null error value.
                val dataX = it as DataWrapperX<RoomReservationTimeDTO>? // As CAN be NULL
                viewModelParent.state.reservationTimeLoading.value = false
                dataX?.data?.let {
                    // The tag travels with the DTO inside the event wrapper, so each reply stays
                    // paired with the tag captured when this observer was built.
                    viewModelParent.reservationTimeResponse.value = RoomReservationTimeResponse(it, timeSelectionTag).toEventWrapper()
                } ?: run { viewModelParent.reservationTimeErrorResponse.value = dataX?.error?.toEventWrapper() }
            }
        }
    }
}
