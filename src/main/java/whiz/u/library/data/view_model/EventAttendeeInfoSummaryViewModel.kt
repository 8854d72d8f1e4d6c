/*
 * Holds LiveData for an event's attendee information as seen by a publisher: an overall summary
 * plus per-faculty and per-ticket-type item lists, each paired with an error holder and its own
 * loading flag in State. Each request method sets its own flag to true, clears the shared
 * viewRendering, then asks the repository and registers, with observeForever, an observer built
 * from this view model and an integer on the LiveData it returns.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver2
import unnamed.ObserverDispatcher
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoItem
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoSummary
import whiz.u.library.data.repository.impl.EventRepositoryImpl

class EventAttendeeInfoSummaryViewModel(private val eventRepository: EventRepositoryImpl) : ViewModel() {

    /**
     * The three loading flags are independent, so several loads can show as in progress at once,
     * while viewRendering is one slot that every load resets.
     */
    val state = State(
        eventAttendeeInfoSummaryLoading = MutableLiveData(),
        eventFacultyAttendeeInformationLoading = MutableLiveData(),
        eventTicketTypeAttendeeInformationLoading = MutableLiveData(),
        viewRendering = MutableLiveData(),
    )

    val eventAttendeeInfoSummary = MutableLiveData<EventOrganizerAttendeeInfoSummary>()
    val eventAttendeeInfoSummaryErrorResponse = MutableLiveData<ApiResponseX>()

    val eventFacultyAttendeeInformationResponse = MutableLiveData<List<EventOrganizerAttendeeInfoItem>>()
    val eventFacultyAttendeeInformationErrorResponse = MutableLiveData<ApiResponseX>()

    val eventTicketTypesResponse = MutableLiveData<List<EventOrganizerAttendeeInfoItem>>()
    val eventTicketTypesErrorResponse = MutableLiveData<ApiResponseX>()

    /**
     * Sets LiveData.value directly, so it must run on the main thread; each call registers a
     * further observer on the new repository LiveData.
     */
    fun get(eventId: Long, publisherId: String) {
        state.eventAttendeeInfoSummaryLoading.value = true
        state.viewRendering.value = null
        eventRepository.listAttendeeInfomationSummary(eventId, publisherId).observeForever(DispatchingObserver2(this, 5))
    }

    fun listFacultyAttendeeInformation(eventId: Long, publisherId: String) {
        state.eventFacultyAttendeeInformationLoading.value = true
        state.viewRendering.value = null
        eventRepository.listFacultyAttendeeInformations(eventId, publisherId).observeForever(ObserverDispatcher(this, 4))
    }

    fun listTicketTypeAttendeeInformation(eventId: Long, publisherId: String) {
        state.eventTicketTypeAttendeeInformationLoading.value = true
        state.viewRendering.value = null
        eventRepository.listTicketTypeAttendeeInformations(eventId, publisherId).observeForever(ViewModelResultObserver(this, 5))
    }

    data class State(
        val eventAttendeeInfoSummaryLoading: MutableLiveData<Boolean>,
        val eventFacultyAttendeeInformationLoading: MutableLiveData<Boolean>,
        val eventTicketTypeAttendeeInformationLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
    )

}
