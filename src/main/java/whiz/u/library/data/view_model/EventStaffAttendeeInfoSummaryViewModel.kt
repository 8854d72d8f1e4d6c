/*
 * Requests a staff attendee summary for one event and exposes the loading, rendering and result
 * LiveData to observers. getEventAttendeeInfo marks loading, clears viewRendering, and observes
 * the repository's LiveData with no lifecycle bound.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ResultObserver

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventStaffAttendeeInfoSummary
import whiz.u.library.data.repository.impl.EventStaffRepositoryImpl

class EventStaffAttendeeInfoSummaryViewModel(

    private val eventRepository: EventStaffRepositoryImpl

) : ViewModel() {

    data class State(

        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
        val eventStaffAttendeeInfoSummaryLoading: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData(), MutableLiveData())

    /**
     * No method in this class assigns it.
     */
    val eventStaffAttendeeInfoSummaryResponse =
        MutableLiveData<EventStaffAttendeeInfoSummary>()

    val eventStaffAttendeeInfoSummaryErrorResponse = MutableLiveData<ApiResponseX>()

    fun getEventAttendeeInfo(eventId: Long){

        /**
         * Both assignments use setValue, so this method has to run on the main thread.
         */
        state.eventStaffAttendeeInfoSummaryLoading.value = true
        state.viewRendering.value = null
        eventRepository.getStaffAttendeeInfoSummary(eventId).observeForever(ResultObserver(this, 5))
    }

}
