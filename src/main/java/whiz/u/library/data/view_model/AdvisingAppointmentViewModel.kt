/*
 * Lists advising appointments. listAppointments raises appointmentsLoading, clears viewRendering
 * and subscribes a SwitchObserver, built with this view model and 1, to the repository's
 * appointment LiveData. appointments and appointmentsErrorResponse are public LiveData fields next
 * to the state.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchObserver
import whiz.u.library.data.entity.AdvisingAppointment
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl

class AdvisingAppointmentViewModel(private val advisingAppointmentRepository: AdvisingAppointmentRepositoryImpl) : ViewModel() {
    val state = State(MutableLiveData(), MutableLiveData())

    val appointments = MutableLiveData<List<AdvisingAppointment>>()
    val appointmentsErrorResponse = MutableLiveData<ApiErrorResponse>()

    data class State(
        val appointmentsLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<DataWrapper<Any>>
    )

    fun listAppointments() {
        state.appointmentsLoading.value = true
        state.viewRendering.value = null
        // observeForever needs no lifecycle owner, so this subscription does not depend on any
        // screen's lifecycle.
        advisingAppointmentRepository.listAppointments().observeForever(SwitchObserver(this, 1))
    }
}
