/*
 * Backs the organizer screens: it loads organizations, their events, audiences and event detail,
 * and it creates and edits events and uploads event images. Each request method sets its own
 * loading flag in State, clears the shared viewRendering, and registers an observer on the
 * LiveData a repository returns. Each observer is built from this view model and an integer. Event
 * detail comes from eventRepository, and all other requests go to eventOrganizerRepository.
 * Outcomes are exposed as paired response and error LiveData fields.
 */
package whiz.u.library.data.view_model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher4
import unnamed.ObserverDispatcher5
import unnamed.SwitchObserver
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Audience
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventManagement
import whiz.u.library.data.entity.Organization
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImpl
import whiz.u.library.data.repository.impl.EventRepositoryImpl

class EventOrganizerViewModel(
    private val eventOrganizerRepository: EventOrganizerRepositoryImpl,
    private val eventRepository: EventRepositoryImpl
) : ViewModel() {
    /**
     * Each loading flag belongs to one request method, while viewRendering is shared by all of
     * them, so starting any request clears what the previous one left there.
     */
    data class State(
        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
        val organizationsLoading: MutableLiveData<Boolean>,
        val organizationEventsLoading: MutableLiveData<Boolean>,
        val createEventLoading: MutableLiveData<Boolean>,
        val uploadImageLoading: MutableLiveData<Boolean>,
        val editEventLoading: MutableLiveData<Boolean>,
        val eventDetailLoading: MutableLiveData<Boolean>,
        val getAudiencesLoading: MutableLiveData<Boolean>
    )

    /**
     * The eight instances are assigned to State's properties in declaration order, and none holds
     * a value until a request sets it.
     */
    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )
    /**
     * Every response field has a matching ErrorResponse field of type ApiResponseX.
     */
    val organizations = MutableLiveData<List<Organization>>()
    val organizationsErrorResponse = MutableLiveData<ApiResponseX>()
    val organizationEvents = MutableLiveData<List<Event>>()
    val organizationEventsErrorResponse = MutableLiveData<ApiResponseX>()
    val createEventResponse = MutableLiveData<Event>()
    val createEventErrorResponse = MutableLiveData<ApiResponseX>()
    /**
     * Unlike the other success fields, the upload success value is an ApiResponseX rather than an
     * entity.
     */
    val uploadImageResponse = MutableLiveData<ApiResponseX>()
    val uploadImageErrorResponse = MutableLiveData<ApiResponseX>()

    val editEventResponse = MutableLiveData<Event>()
    val editEventErrorResponse = MutableLiveData<ApiResponseX>()
    val eventDetailResponse = MutableLiveData<Event>()
    val eventDetailErrorResponse = MutableLiveData<ApiResponseX>()
    val getAudiencesResponse = MutableLiveData<List<Audience>>()
    val getAudiencesErrorResponse = MutableLiveData<ApiResponseX>()
    fun getOrganizations() {
        with(state.organizationsLoading) { value = true }
        with(state.viewRendering) { value = null }
        // observeForever attaches the observer with no lifecycle, so it stays registered until it
        // is removed explicitly.
        eventOrganizerRepository.getEventOrganizations()
            .observeForever(ObserverDispatcher3(this, 5))
    }

    fun getOrganizationEvents(organizationId: String, type: String) {
        with(state.organizationEventsLoading) { value = true }
        with(state.viewRendering) { value = null }
        // organizationId and type are passed through unchanged and select which events the
        // repository loads.
        eventOrganizerRepository.getEvents(organizationId, type).observeForever(
            ObserverDispatcher2(this, 3)
        )
    }

    fun createEvent(eventManagement: EventManagement) {
        with(state.viewRendering) { value = null }
        with(state.createEventLoading) { value = true }
        // The EventManagement argument is handed to the repository as given, and this class does
        // no validation on it.
        eventOrganizerRepository.createEvent(eventManagement)
            .observeForever(ObserverDispatcher5(this, 6))
    }

    fun uploadEventImage(context: Context, eventId: Long, attachments: List<File>) {
        with(state.viewRendering) { value = null }
        with(state.uploadImageLoading) { value = true }
        // context, eventId and the attachment files all go to the repository unchanged, so an
        // empty attachments list is passed along as well.
        eventOrganizerRepository.uploadEventImage(context, eventId, attachments)
            .observeForever(SwitchObserver(this, 6))
    }

    fun editEvent(eventId: Long, eventManagement: EventManagement) {
        with(state.viewRendering) { value = null }
        with(state.editEventLoading) { value = true }
        // The same EventManagement type used for creation carries the edit, and eventId selects
        // the event to change.
        eventOrganizerRepository.editEvent(eventId, eventManagement)
            .observeForever(LiveDataObserver(this, 5))
    }

    fun getEventDetail(id: Long, isNetworkPreferred: Boolean) {
        with(state.viewRendering) { value = null }
        with(state.eventDetailLoading) { value = true }
        // This is the only request served by eventRepository, and isNetworkPreferred is forwarded
        // to it as given.
        eventRepository.getEventDetail(id, isNetworkPreferred)
            .observeForever(SwitchingLiveDataObserver(this, 6))
    }

    fun getAudiences(publisherId: String) {
        with(state.getAudiencesLoading) { value = true }
        with(state.viewRendering) { value = null }
        // publisherId is passed straight to listAudienceGroups, and getAudiencesResponse is typed
        // as a list of Audience.
        eventOrganizerRepository.listAudienceGroups(publisherId)
            .observeForever(ObserverDispatcher4(this, 6))
    }
}
