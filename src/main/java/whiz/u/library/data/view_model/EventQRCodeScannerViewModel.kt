/*
 * Starts staff actions driven by a scanned QR code: adding a staff member, validating or redeeming
 * an event ticket, and validating a QR code. Each method first raises its loading flag in state
 * and then hands the repository's LiveData to an observer built from this view model and a number.
 * Ticket validation and QR code validation share one loading flag.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver2
import unnamed.ObserverDispatcher
import unnamed.SwitchObserver2
import unnamed.ViewModelResultObserver

import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.entity.EventTicketTypeResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.data.repository.impl.EventRepositoryImpl

class EventQRCodeScannerViewModel(

    private val eventRepository: EventRepositoryImpl

) : ViewModel() {

    data class State(

        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val viewRenderingX: MutableLiveData<DataWrapperX<Any>>,
        val validateQRCodeLoading: MutableLiveData<Boolean>,
        val addStaffLoading: MutableLiveData<Boolean>,
        val redeemQRCodeLoading: MutableLiveData<Boolean>,

    )

    /**
     * All five LiveData start with no value, so their observers receive nothing until a method
     * sets one.
     */
    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData())

    /**
     * These are result and error pairs for each request, and no method in this class assigns them.
     */
    val ticketValidationResponse = MutableLiveData<EventTicketTypeResponse>()
    val ticketValidationErrorResponse = MutableLiveData<ApiResponseX>()
    val redeemTicketResponse = MutableLiveData<EventTicket>()
    val redeemTicketErrorResponse = MutableLiveData<ApiErrorResponse>()
    val addStaffResponse = MutableLiveData<String>()
    val addStaffErrorResponse = MutableLiveData<ApiResponseX>()

    val validateQRCodeResponse = MutableLiveData<Student>()
    val validateQRCodeErrorResponse = MutableLiveData<ApiResponseX>()

    fun addStaff(id: Long,userId: String){

        state.addStaffLoading.value = true

        /**
         * observeForever binds the observer to no lifecycle, so it stays registered until it is
         * removed, and each call adds another one.
         */
        eventRepository.addStaff(id,userId).observeForever(ObserverDispatcher(this, 5))

    }

    fun redeemTicket(eventId: Long, qrCode: String){

        // Clearing to null before the request means observers of viewRendering first see null
        // rather than the outcome of an earlier call.
        state.viewRendering.value = null

        state.redeemQRCodeLoading.value = true

        eventRepository.redeem(eventId, qrCode).observeForever(DispatchingObserver2(this, 6))

    }

    fun validateTicket(eventId: Long, qrCode: String){

        state.viewRendering.value = null

        state.validateQRCodeLoading.value = true

        eventRepository.validateTicket(eventId, qrCode).observeForever(SwitchObserver2(this, 6))

    }

    fun validateQRCode(qrCode: String){

        state.validateQRCodeLoading.value = true

        // Unlike validateTicket, this leaves viewRendering as it is.
        eventRepository.validateQRCode(qrCode).observeForever(ViewModelResultObserver(this, 6))

    }

}
