/*
 * Observes a schedule-registration API result: it clears the new-schedule loading flag, then
 * publishes either the result paired with the chosen semester or the error.
 */
package unnamed

import androidx.lifecycle.Observer
import whiz.u.library.data.entity.CheckScheduleRegisterCourse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.view_model.ScheduleListViewModel

class RegisterScheduleObserver(
    private val viewModel: ScheduleListViewModel,
    private val schedule: EnrollmentSemester
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // A null emission is accepted and ends in the error branch, which stores a null error
        // value.
        val apiResponse = t as DataWrapper<RegisterSchedule>?
        viewModel.state.newScheduleLoading.value = false
        val response = apiResponse?.data
        if (response != null) {
            // Pairs the returned RegisterSchedule with the semester given at construction.
            viewModel.checkScheduleResponse.value =
                CheckScheduleRegisterCourse(
                    response,
                    schedule
                )
        } else {
            viewModel.checkScheduleErrorResponse.value = apiResponse?.error
        }
    }
}
