package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.AdvisingSlot
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl

class AdvisingAppointmentTimeSlotViewModel(private val advisingAppointmentRepository: AdvisingAppointmentRepositoryImpl): ViewModel() {
    /**
     * Each operation has its own loading flag, so booking, cancelling and listing can show
     * progress independently.
     */
    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(),
        MutableLiveData(), MutableLiveData())

    val slots = MutableLiveData<List<AdvisingSlot>>()
    val slotsErrorResponse = MutableLiveData<ApiErrorResponse>()

    /**
     * Update, book and cancel each keep a separate response and error pair. The response holds a
     * String after success and null after failure.
     */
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
        // The observer stays registered after the first result. Repeated calls add more observers,
        // each writing slots and slotsErrorResponse.
        advisingAppointmentRepository.listSlots(appointmentId, sessionId).observeForever { result ->
            when(result) {
                is Resource.Success -> {
                    slots.value = result.value
                    slotsErrorResponse.value = null
                }
                is Resource.Failure -> {
                    slots.value = null
                    slotsErrorResponse.value = result.value
                }
                else -> {}
            }
            // Cleared after any emission, including one matched by neither branch, so the flag may
            // drop while both fields keep their old values.
            state.slotsLoading.value = false
        }
    }

    /**
     * slotIds and status are forwarded unchanged in a single call. An empty slotIds list is not
     * checked here.
     */
    fun updateStatus(appointmentId: Long, sessionId: Long, slotIds: List<Long>, status: String) {
        state.updateStatusLoading.value = true
        advisingAppointmentRepository.updateStatus(appointmentId, sessionId, slotIds, status).observeForever { result ->
            when(result) {
                is Resource.Success -> {
                    updateStatusResponse.value = result.value
                    updateStatusErrorResponse.value = null
                }
                is Resource.Failure -> {
                    updateStatusResponse.value = null
                    updateStatusErrorResponse.value = result.value
                }
                else -> {}
            }
            state.updateStatusLoading.value = false
        }
    }

    //student-related functionality
    fun listSessionsStudent(appointmentId: Long) {
        // Shares viewRendering with listSlots, so either call resets what the other last rendered.
        state.viewRendering.value = null
        state.sessionsLoading.value = true
        advisingAppointmentRepository.listSessionsStudent(appointmentId).observeForever { result ->
            when(result) {
                is Resource.Success -> {
                    sessions.value = result.value
                    sessionsErrorResponse.value = null
                }
                is Resource.Failure -> {
                    sessions.value = null
                    sessionsErrorResponse.value = result.value
                }
                else -> {}
            }
            state.sessionsLoading.value = false
        }
    }

    /**
     * Book and cancel take the same ids but write separate LiveData, so a cancel result never
     * overwrites bookResponse.
     */
    fun book(appointmentId: Long, sessionId: Long, slotId: Long) {
        state.bookLoading.value = true
        advisingAppointmentRepository.book(appointmentId, sessionId, slotId).observeForever { result ->
            when(result) {
                is Resource.Success -> {
                    bookResponse.value = result.value
                    bookErrorResponse.value = null
                }
                is Resource.Failure -> {
                    bookResponse.value = null
                    bookErrorResponse.value = result.value
                }
                else -> {}
            }
            state.bookLoading.value = false
        }
    }

    fun cancel(appointmentId: Long, sessionId: Long, slotId: Long) {
        state.cancelLoading.value = true
        advisingAppointmentRepository.cancel(appointmentId, sessionId, slotId).observeForever { result ->
            when(result) {
                is Resource.Success -> {
                    cancelResponse.value = result.value
                    cancelErrorResponse.value = null
                }
                is Resource.Failure -> {
                    cancelResponse.value = null
                    cancelErrorResponse.value = result.value
                }
                else -> {}
            }
            state.cancelLoading.value = false
        }
    }
}
