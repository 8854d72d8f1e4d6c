package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoItem
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoSummary
import whiz.u.library.data.repository.impl.EventRepositoryImpl

/**
 * Each load writes its result to its own LiveData pair. All three loads report failures through
 * the single state.viewRendering.
 */
class EventAttendeeInfoSummaryViewModel(private val eventRepository: EventRepositoryImpl) : ViewModel() {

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
     * Call on the main thread, because LiveData values are set directly and observeForever is
     * registered here.
     */
    fun get(eventId: Long, publisherId: String) {
        state.eventAttendeeInfoSummaryLoading.value = true
        // Reset before each request so an earlier failure, including one from the other two loads,
        // is not shown again. Observers see null while the request runs.
        state.viewRendering.value = null
        // observeForever has no lifecycle owner, so this callback runs for every value the
        // repository emits, even with no active screen.
        eventRepository.listAttendeeInfomationSummary(eventId, publisherId).observeForever { wrapper ->
            state.eventAttendeeInfoSummaryLoading.value = false

            // The loading flag above is cleared for every wrapper, including ones that reach the
            // do-nothing branch.
            when (wrapper) {
                is DataWrapperX.Success -> {
                    eventAttendeeInfoSummary.value = wrapper.data
                }
                is DataWrapperX.Fail -> {
                    eventAttendeeInfoSummaryErrorResponse.value = wrapper.errorResponse
                    // If the error response has no message, the Fail carries null.
                    state.viewRendering.value = DataWrapperX.Fail(wrapper.errorResponse.message?.randomOne())
                }
                is DataWrapperX.Error -> {
                    // A thrown error updates no error-response LiveData. Only viewRendering
                    // receives it.
                    state.viewRendering.value = DataWrapperX.Error(wrapper.throwable)
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    fun listFacultyAttendeeInformation(eventId: Long, publisherId: String) {
        state.eventFacultyAttendeeInformationLoading.value = true
        state.viewRendering.value = null
        eventRepository.listFacultyAttendeeInformations(eventId, publisherId).observeForever { wrapper ->
            state.eventFacultyAttendeeInformationLoading.value = false

            when (wrapper) {
                is DataWrapperX.Success -> {
                    eventFacultyAttendeeInformationResponse.value = wrapper.data
                }
                is DataWrapperX.Fail -> {
                    eventFacultyAttendeeInformationErrorResponse.value = wrapper.errorResponse
                    state.viewRendering.value = DataWrapperX.Fail(wrapper.errorResponse.message?.randomOne())
                }
                is DataWrapperX.Error -> {
                    state.viewRendering.value = DataWrapperX.Error(wrapper.throwable)
                }
            }
        }
    }

    fun listTicketTypeAttendeeInformation(eventId: Long, publisherId: String) {
        state.eventTicketTypeAttendeeInformationLoading.value = true
        state.viewRendering.value = null
        eventRepository.listTicketTypeAttendeeInformations(eventId, publisherId).observeForever { wrapper ->
            state.eventTicketTypeAttendeeInformationLoading.value = false

            when (wrapper) {
                is DataWrapperX.Success -> {
                    eventTicketTypesResponse.value = wrapper.data
                }
                is DataWrapperX.Fail -> {
                    eventTicketTypesErrorResponse.value = wrapper.errorResponse
                    state.viewRendering.value = DataWrapperX.Fail(wrapper.errorResponse.message?.randomOne())
                }
                is DataWrapperX.Error -> {
                    state.viewRendering.value = DataWrapperX.Error(wrapper.throwable)
                }
            }
        }
    }

    data class State(
        val eventAttendeeInfoSummaryLoading: MutableLiveData<Boolean>,
        val eventFacultyAttendeeInformationLoading: MutableLiveData<Boolean>,
        val eventTicketTypeAttendeeInformationLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
    )

}
