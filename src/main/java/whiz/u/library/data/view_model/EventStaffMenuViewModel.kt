/*
 * Each method raises its own loading flag and hands the repository's LiveData to an observer from
 * unnamed, built with this view model and a case number. getEventOrganizers clears viewRendering
 * first. getEventStaffMenus leaves viewRendering as it is, so an earlier answer can still be there
 * while the menus load. Each list has its own error field.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver3
import unnamed.SwitchingObserver
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.Organization
import whiz.u.library.data.repository.impl.EventOrganizerRepositoryImpl
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.data.repository.impl.EventStaffRepositoryImpl

/**
 * The event menu of a staff member, and the organisations whose events they can work on. The
 * LiveData values are set directly, so call the methods on the main thread.
 */
class EventStaffMenuViewModel(
    private val eventRepository: EventRepositoryImpl,
    private val eventStaffRepository: EventStaffRepositoryImpl,
    private val eventOrganizerRepository: EventOrganizerRepositoryImpl
) : ViewModel() {

    /**
     * viewRendering holds a whole DataWrapperX answer and is set to null when an organisation
     * request starts.
     */
    data class State(
        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
        val eventStaffMenusLoading: MutableLiveData<Boolean>,
        val eventOrganizerLoading: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())

    val eventStaffMenus = MutableLiveData<List<MenuItem>>()
    val eventStaffMenuErrorResponse = MutableLiveData<ApiResponseX>()

    val eventOrganizers = MutableLiveData<List<Organization>>()
    val eventOrganizersErrorResponse = MutableLiveData<ApiResponseX>()

    fun getEventStaffMenus(eventId: Long) {
        state.eventStaffMenusLoading.value = true
        /**
         * This request is keyed by eventId, so each event gets its own menu.
         */
        eventStaffRepository.getStaffMenus(eventId).observeForever(SwitchingObserver(this, 6))
    }

    fun getEventOrganizers() {
        state.viewRendering.value = null
        state.eventOrganizerLoading.value = true
        // This request takes no id, so its answer does not depend on any event.
        eventOrganizerRepository.getEventOrganizations().observeForever(DispatchingObserver3(this, 7))
    }
}
