/*
 * Runs QR-code ticket checks at an event: validateTicket asks the repository whether a code is
 * valid and redeemTicket asks it to redeem one, each with its own loading flag and its own
 * response and error LiveData. Both first clear the shared viewRendering, then raise their flag,
 * then observe the repository's LiveData forever through an observer given this view model.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver
import unnamed.ResultObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.EventTicketTypeResponse
import whiz.u.library.data.repository.impl.EventRepositoryImpl

class EventAttendeeQRCodeScannerViewModel(private val eventRepository: EventRepositoryImpl) : ViewModel() {

    val state = State(
        viewRendering = MutableLiveData(),
        validateQRCodeLoading = MutableLiveData(),
        redeemQRCodeLoading = MutableLiveData(),
    )

    val validationResponse = MutableLiveData<EventTicketTypeResponse>()
    val validationErrorResponse = MutableLiveData<ApiResponseX>()

    val redeemResponse = MutableLiveData<EventTicket>()
    /**
     * Redeem errors are typed ApiErrorResponse while validation errors use ApiResponseX, so views
     * handle the two error kinds separately.
     */
    val redeemErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun redeemTicket(eventId: Long, qrCode: String) {
        state.viewRendering.value = null
        state.redeemQRCodeLoading.value = true
        eventRepository.redeem(eventId, qrCode).observeForever(ResultObserver(this, 4))
    }

    fun validateTicket(eventId: Long, qrCode: String) {
        state.viewRendering.value = null
        state.validateQRCodeLoading.value = true
        eventRepository.validateTicket(eventId, qrCode).observeForever(DispatchingObserver(this, 5))
    }

    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val validateQRCodeLoading: MutableLiveData<Boolean>,
        val redeemQRCodeLoading: MutableLiveData<Boolean>,
    )

}
