/*
 * Loads the advising sessions of one appointment. listSessions raises sessionLoading, clears
 * viewRendering and subscribes a ResultObserver2, built with this view model and 0, to the
 * repository's sessions LiveData.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ResultObserver2
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl

class AdvisingAppointmentSessionViewModel(private val advisingAppointmentRepository: AdvisingAppointmentRepositoryImpl): ViewModel() {
    val state = State(MutableLiveData(), MutableLiveData())

    val sessions = MutableLiveData<List<AdvisingSession>>()
    val sessionsErrorResponse = MutableLiveData<ApiErrorResponse>()

    data class State(
        val sessionLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<DataWrapper<Any>>
    )

    fun listSessions(appointmentId: Long) {
        state.sessionLoading.value = true
        // Clearing viewRendering before each request means it holds no value from an earlier
        // appointment while the new list loads.
        state.viewRendering.value = null
        advisingAppointmentRepository.listSessions(appointmentId).observeForever(ResultObserver2(this, 0))
    }
}
