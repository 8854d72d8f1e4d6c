package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import whiz.u.library.data.entity.CheckGraduationDTO
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.toEventWrapper
import whiz.u.library.data.view_model.CheckGraduationViewModel
import whiz.u.library.data.view_model.CurrentScheduleViewModel
import whiz.u.library.data.view_model.EventListViewModel

/**
 * Shared observer of view-model requests: [kind] selects the view model [target] and the fields
 * the observed wrapper is applied to.
 */
class ResultObserver3(val target: Any, val kind: Int) : Observer<Any?> {

  @Suppress("UNCHECKED_CAST")
  override fun onChanged(it: Any?) {
    when (kind) {
      // The graduation-check plan: the DTO goes to getCheckGraduationPlanResponse, or the
      // wrapper's error when there is none.
      3 -> {
        target as CheckGraduationViewModel
        it as DataWrapperX<CheckGraduationDTO>?
        target.state.getCheckGraduationPlanLoading.value = false
        target.state.viewRendering.value = it
        it?.data?.let { dto -> target.getCheckGraduationPlanResponse.value = dto.toEventWrapper() } ?: run {
          (target as CheckGraduationViewModel).getCheckGraduationPlanErrorResponse.value = it?.error?.toEventWrapper()
        }
      }
      // An advisee's current schedule: the semester goes to schedule, or the wrapper's error when
      // there is none.
      5 -> {
        target as CurrentScheduleViewModel
        it as DataWrapper<Any>?
        target.state.scheduleLoading.apply { value = false }
        (target.state.viewRendering as MutableLiveData<Any?>).apply { value = it }
        (it?.data as EnrollmentSemester?)?.let {
          target.schedule.apply { value = it }
        } ?: kotlin.run {
          (target.scheduleErrorResponse as MutableLiveData<Any?>).apply { value = it?.error }
        }
      }
      // Registered events: the list goes to registeredEvents, or the wrapper's error when there is
      // no list.
      6 -> {
        target as EventListViewModel
        it as DataWrapperX<*>?
        target.state.registeredEventLoading.apply { value = false }
        (it?.data as List<*>?)?.let {
          (target.registeredEvents as MutableLiveData<Any?>).apply { value = it }
        } ?: run {
          (target as EventListViewModel).registeredEventsErrorResponse.apply { value = it?.error }
        }
      }
    }
  }
}
