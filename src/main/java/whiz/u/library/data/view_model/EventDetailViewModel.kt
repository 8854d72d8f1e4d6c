package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.repository.impl.EventRepositoryImpl

/**
 * Detail and ticket loads report failures on viewRenderingX, and purchase reports on
 * viewRendering. A purchase failure therefore survives a detail or ticket reload, and the reverse
 * also holds.
 */
class EventDetailViewModel(private val eventRepository: EventRepositoryImpl) : ViewModel() {

    val state = State(
        viewRendering = MutableLiveData(),
        viewRenderingX = MutableLiveData(),
        eventDetailLoading = MutableLiveData(),
        eventTicketsLoading = MutableLiveData(),
        purchaseTicketLoading = MutableLiveData(),
    )

    val eventDetail = MutableLiveData<Event>()
    val eventDetailErrorResponse = MutableLiveData<ApiResponseX>()

    val eventTickets = MutableLiveData<EventTicket>()
    val eventTicketErrorResponse = MutableLiveData<ApiResponseX>()

    val eventTicketPurchaseResponse = MutableLiveData<EventTicket>()
    val eventTicketPurchaseErrorResponse = MutableLiveData<ApiResponseX>()

    /**
     * Call on the main thread, because LiveData values are set directly. isNetworkPreferred is
     * passed to the repository unchanged.
     */
    fun getEventDetail(eventId: Long, isNetworkPreferred: Boolean) {
        state.viewRenderingX.value = null
        state.eventDetailLoading.value = true

        eventRepository.getEventDetail(eventId, isNetworkPreferred).observeForever { wrapper ->
            state.eventDetailLoading.value = false

            when (wrapper) {
                is DataWrapperX.Success -> {
                    eventDetail.value = wrapper.data
                }
                is DataWrapperX.Fail -> {
                    eventDetailErrorResponse.value = wrapper.errorResponse
                    state.viewRenderingX.value = DataWrapperX.Fail(wrapper.errorResponse.message?.randomOne())
                }
                is DataWrapperX.Error -> {
                    state.viewRenderingX.value = DataWrapperX.Error(wrapper.throwable)
                }
            }
        }
    }

    fun getTickets(eventId: Long) {
        // Shared with getEventDetail, so starting either load clears a failure shown for the
        // other.
        state.viewRenderingX.value = null
        state.eventTicketsLoading.value = true

        eventRepository.getTicket(eventId).observeForever { wrapper ->
            state.eventTicketsLoading.value = false

            when (wrapper) {
                is DataWrapperX.Success -> {
                    eventTickets.value = wrapper.data
                }
                is DataWrapperX.Fail -> {
                    eventTicketErrorResponse.value = wrapper.errorResponse
                    state.viewRenderingX.value = DataWrapperX.Fail(wrapper.errorResponse.message?.randomOne())
                }
                is DataWrapperX.Error -> {
                    state.viewRenderingX.value = DataWrapperX.Error(wrapper.throwable)
                }
            }
        }
    }

    fun purchaseTicket(eventId: Long, ticketId: Long) {
        state.viewRendering.value = null
        state.purchaseTicketLoading.value = true

        // The repository emits DataWrapperX, but failures are rewrapped as DataWrapper to match
        // viewRendering's type.
        eventRepository.purchaseTicket(eventId, ticketId).observeForever { wrapper ->
            state.purchaseTicketLoading.value = false

            when (wrapper) {
                is DataWrapperX.Success -> {
                    eventTicketPurchaseResponse.value = wrapper.data
                }
                is DataWrapperX.Fail -> {
                    eventTicketPurchaseErrorResponse.value = wrapper.errorResponse
                    // A null message yields a Fail carrying null.
                    state.viewRendering.value = DataWrapper.Fail(wrapper.errorResponse.message?.randomOne())
                }
                is DataWrapperX.Error -> {
                    // Only the throwable is published. eventTicketPurchaseErrorResponse stays
                    // unchanged.
                    state.viewRendering.value = DataWrapper.Error(wrapper.throwable)
                }
            }
        }
    }

    /**
     * viewRendering and viewRenderingX are separate channels with different wrapper types. A view
     * must observe both to see every failure.
     */
    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val viewRenderingX: MutableLiveData<DataWrapperX<Any>>,
        val eventDetailLoading: MutableLiveData<Boolean>,
        val eventTicketsLoading: MutableLiveData<Boolean>,
        val purchaseTicketLoading: MutableLiveData<Boolean>,
    )

}
