/*
 * Supports creating an advising appointment session. createAppointmentSession raises the loading
 * flag, then subscribes with observeForever to the repository's result, passing this view model to
 * the observer. calculateGeneratedSlotInterval is a standalone calculation of how many
 * interval-length slots fit between two times. The response and error LiveData are public and
 * mutable for the screen to observe.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.RoundingMode
import unnamed.ObserverDispatcher
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AdvisingAppointmentRepositoryImpl
import whiz.u.library.extension.toTime

class CreateAdvisingAppointmentSessionViewModel(
    private val advisingAppointmentRepository: AdvisingAppointmentRepositoryImpl
) : ViewModel() {

    val state = State(MutableLiveData())
    val createAppointmentSessionResponse = MutableLiveData<String>()
    val createAppointmentErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun calculateGeneratedSlotInterval(
        startTime: String,
        endTime: String,
        interval: Int
    ): Int {
        // The span is the difference between the .time values that toTime() gives for endTime and
        // startTime.
        val startTimeTimestamp = startTime.toTime().time
        val endTimeTimestamp = endTime.toTime().time
        // Both divisions are whole-number Long divisions, so any remainder is dropped before the
        // BigDecimal step. For example, a difference of 5,400,000 divided by 60000 is 90, and 90
        // divided by an interval of 20 is 4. An interval of zero makes the Long division throw
        // ArithmeticException.
        return ((endTimeTimestamp - startTimeTimestamp) / 60000 / interval).toBigDecimal()
            .setScale(1, RoundingMode.UP).toInt()
    }

    fun createAppointmentSession(
        appointmentId: Long,
        advisingDate: String,
        startTime: String,
        endTime: String,
        interval: Int
    ) {
        // The flag is set before the request starts so the screen can show progress while the call
        // runs. The observer is given this view model and 3.
        state.createAppointmentSessionLoading.value = true
        advisingAppointmentRepository.createAppointmentSession(
            appointmentId,
            advisingDate,
            startTime,
            endTime,
            interval
        ).observeForever(ObserverDispatcher(this, 3))
    }

    data class State(
        val createAppointmentSessionLoading: MutableLiveData<Boolean>
    )
}
