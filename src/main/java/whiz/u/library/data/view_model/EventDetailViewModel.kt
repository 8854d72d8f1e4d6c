/*
 * Loads an event's details and tickets and buys a ticket, keeping a loading flag, a result
 * LiveData and an error LiveData for each operation. Each method resets a rendering slot, raises
 * its loading flag, then calls the repository and observes the returned LiveData with
 * observeForever through an observer holding this view model. Detail and ticket loads reset
 * viewRenderingX, which holds DataWrapperX, while purchase resets viewRendering, which holds
 * DataWrapper.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ResultObserver2
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.repository.impl.EventRepositoryImpl

/**
 * Detail, ticket and purchase loads all report on viewRenderingX, so starting one load clears a
 * failure shown for another.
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
     * isNetworkPreferred goes straight to the repository; this class does not use it to choose a
     * source.
     */
    fun getEventDetail(eventId: Long, isNetworkPreferred: Boolean) {
        state.viewRenderingX.value = null
        state.eventDetailLoading.value = true

        eventRepository.getEventDetail(eventId, isNetworkPreferred).observeForever(SwitchingObserver(this, 5))
    }

    fun getTickets(eventId: Long) {
        state.viewRenderingX.value = null
        state.eventTicketsLoading.value = true

        eventRepository.getTicket(eventId).observeForever(ResultObserver2(this, 4))
    }

    /**
     * Clears viewRendering, not viewRenderingX, so a value set there for a detail or ticket load
     * is left in place while a purchase starts.
     */
    fun purchaseTicket(eventId: Long, ticketId: Long) {
        state.viewRendering.value = null
        state.purchaseTicketLoading.value = true

        eventRepository.purchaseTicket(eventId, ticketId).observeForever(SwitchingObserver2(this, 5))
    }

    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val viewRenderingX: MutableLiveData<DataWrapperX<Any>>,
        val eventDetailLoading: MutableLiveData<Boolean>,
        val eventTicketsLoading: MutableLiveData<Boolean>,
        val purchaseTicketLoading: MutableLiveData<Boolean>,
    )

}
