/*
 * Backs the advising time-slot screens for both roles. Instructors list a session's slots and set
 * one status on several slots at once, while students list sessions, book a slot and cancel a
 * booking. Each action raises its own loading flag in State and subscribes an observer to the
 * repository's LiveData. Only cancel handles its result inline; the list requests also clear
 * viewRendering first.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver3
import unnamed.ObserverDispatcher4
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.AdvisingSlot
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl

class AdvisingAppointmentTimeSlotViewModel(private val advisingAppointmentRepository: AdvisingAppointmentRepositoryImpl): ViewModel() {
    /**
     * State's constructor is positional, so these six MutableLiveData instances map, in order, to
     * the slots, update-status, viewRendering, sessions, book and cancel properties.
     */
    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(),
        MutableLiveData(), MutableLiveData())

    val slots = MutableLiveData<List<AdvisingSlot>>()
    val slotsErrorResponse = MutableLiveData<ApiErrorResponse>()

    val updateStatusResponse = MutableLiveData<String>()
    val updateStatusErrorResponse = MutableLiveData<ApiErrorResponse>()

    //student-related functionality
    val sessions = MutableLiveData<List<AdvisingSession>>()
    val sessionsErrorResponse = MutableLiveData<ApiErrorResponse>()

    val bookResponse = MutableLiveData<String>()
    val bookErrorResponse = MutableLiveData<ApiErrorResponse>()

    val cancelResponse = MutableLiveData<String>()
    val cancelErrorResponse = MutableLiveData<ApiErrorResponse>()

    data class State(
        val slotsLoading: MutableLiveData<Boolean>,
        val updateStatusLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val sessionsLoading: MutableLiveData<Boolean>,
        val bookLoading: MutableLiveData<Boolean>,
        val cancelLoading: MutableLiveData<Boolean>
    )

    fun listSlots(appointmentId: Long, sessionId: Long) {
        state.slotsLoading.value = true
        state.viewRendering.value = null
        advisingAppointmentRepository.listSlots(appointmentId, sessionId).observeForever(ObserverDispatcher4(this, 1))
    }

    fun updateStatus(appointmentId: Long, sessionId: Long, slotIds: List<Long>, status: String) {
        state.updateStatusLoading.value = true
        // Every id in slotIds gets the same status in one request, so one loading flag covers the
        // whole batch.
        advisingAppointmentRepository.updateStatus(appointmentId, sessionId, slotIds, status).observeForever(SwitchingObserver2(this, 0))
    }

    //student-related functionality
    fun listSessionsStudent(appointmentId: Long) {
        state.viewRendering.value = null
        state.sessionsLoading.value = true
        advisingAppointmentRepository.listSessionsStudent(appointmentId).observeForever(DispatchingObserver3(this, 1))
    }

    fun book(appointmentId: Long, sessionId: Long, slotId: Long) {
        state.bookLoading.value = true
        advisingAppointmentRepository.book(appointmentId, sessionId, slotId).observeForever(SwitchingObserver(this, 1))
    }

    fun cancel(appointmentId: Long, sessionId: Long, slotId: Long) {
        state.cancelLoading.value = true
        advisingAppointmentRepository.cancel(appointmentId, sessionId, slotId).observeForever { result ->
            when {
                // Any non-null data counts as success, even if result.error is also set. After
                // either branch, at most one of the response and the error is non-null.
                result?.data != null -> {
                    cancelResponse.value = result.data
                    cancelErrorResponse.value = null
                }
                else -> {
                    // Without data, the error is copied from result; a null result leaves both the
                    // response and the error null.
                    cancelResponse.value = null
                    cancelErrorResponse.value = result?.error
                }
            }
            // The flag is cleared after both branches, so it drops to false on success and failure
            // alike.
            state.cancelLoading.value = false
        }
    }
}
