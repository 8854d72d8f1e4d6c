/*
 * Loads the events for an organization and type, and exposes the list, an error and a loading flag
 * as LiveData. getEvents raises the flag, clears viewRendering and observes the repository result
 * without a lifecycle owner.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.repository.impl.EventStaffRepositoryImpl

class EventStaffEventListViewModel(

    private val eventRepository: EventStaffRepositoryImpl

) : ViewModel() {

    data class State(

        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
        val eventStaffsLoading: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData(), MutableLiveData())

    val eventStaffsResponse =
        MutableLiveData<List<Event>>()

    val eventStaffsErrorResponse = MutableLiveData<ApiResponseX>()


    fun getEvents(organizationId: String, type: String){

        state.eventStaffsLoading.value = true
        state.viewRendering.value = null
        /**
         * Each call registers one more observer, and it stays until it is removed.
         */
        eventRepository.getEvents(organizationId, type).observeForever(DispatchingObserver(this, 6))
    }

}
