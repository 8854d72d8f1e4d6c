/*
 * Holds the event-list screen's LiveData and builds a sectioned adapter list from it. listEvents
 * and getRegisteredEvents each set their loading flag and register an observer on the LiveData
 * that the repository returns. That observer is given this view model and an integer.
 * transformEvents then reads whatever events and registeredEvents hold at the moment it is called.
 * A list that has not arrived yet is left out of the result.
 */
package whiz.u.library.data.view_model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver3
import unnamed.ResultObserver3
import whiz.u.library.R
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.repository.impl.EventRepositoryImpl
import whiz.u.library.widget.event.list.EventListAdapter

class EventListViewModel(private val eventRepository: EventRepositoryImpl) : ViewModel() {
    data class State(
        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
        val eventsLoading: MutableLiveData<Boolean>,
        val registeredEventLoading: MutableLiveData<Boolean>
    )

    /**
     * Each State LiveData starts with no value until one of the request methods sets it.
     */
    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())
    val events = MutableLiveData<List<Event>>()
    val eventsErrorResponse = MutableLiveData<ApiResponseX>()
    val registeredEvents = MutableLiveData<List<Event>>()
    val registeredEventsErrorResponse = MutableLiveData<ApiResponseX>()
    fun listEvents(type: String, isNetworkPreferred: Boolean) {
        /**
         * viewRendering is reset to null before each list request, so the rendering value from the
         * previous request does not remain.
         */
        with(state.viewRendering) { value = null }
        with(state.eventsLoading) { value = true }
        /**
         * observeForever binds the observer to no lifecycle, so it stays registered on the
         * returned LiveData until it is removed explicitly.
         */
        eventRepository.listEvents(type, isNetworkPreferred)
            .observeForever(DispatchingObserver3(this, 6))
    }

    /**
     * For example, 2 registered events and 5 events give 8 items: the registered header, one item
     * holding both registered events, the interesting header, and then five single-event items.
     */
    fun transformEvents(context: Context): List<EventListAdapter.Item> {
        val registeredEvents = registeredEvents.value
        val events = events.value
        val items = mutableListOf<EventListAdapter.Item>()

        // Registered events form their own section, followed by a header for the remaining events
        registeredEvents?.let {
            if (it.isNotEmpty()) {
                items.add(
                    EventListAdapter.Item(
                        context.getString(R.string.event_list_registered), null, null
                    )
                )
                // All registered events go into this single item, not one item per event.
                items.add(
                    EventListAdapter.Item(
                        null, registeredEvents, null
                    )
                )
                items.add(
                    EventListAdapter.Item(
                        context.getString(R.string.event_list_interesting), null, null
                    )
                )
            }
        }

        // A null events list adds nothing, and so does an empty one, so the result can end on the
        // interesting header.
        if (events != null) {
            items.addAll(
                events.map { event ->
                    EventListAdapter.Item(
                        null, null, event
                    )
                }
            )
        }

        return items
    }

    fun getRegisteredEvents(type: String) {
        // Unlike listEvents, this method leaves viewRendering untouched.
        with(state.registeredEventLoading) { value = true }
        eventRepository.getRegisteredEvents(type).observeForever(ResultObserver3(this, 6))
    }
}
