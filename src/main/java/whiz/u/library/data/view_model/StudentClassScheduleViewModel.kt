/*
 * Fetches a student's class schedule for a semester, for a given week or for the current period
 * through the enrollment repository, exposing results, errors and a shared loading flag as
 * LiveData. Each method sets scheduleLoading to true and resets one rendering holder to null
 * before observing the repository forever. Only the weekly fetch handles its emissions in this
 * file. The other two pass this view model and a fixed integer to SwitchingObserver or
 * SwitchingObserver2, so any updates for those requests come from those observers.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.repository.impl.EnrollmentRepositoryImpl

class StudentClassScheduleViewModel(
  private val enrollmentRepository: EnrollmentRepositoryImpl
) : ViewModel() {

  private val _state = State(
    MutableLiveData(),
    MutableLiveData(),
    MutableLiveData()
  )

  val state: State
    get() = _state

  private val _schedule = MutableLiveData<EnrollmentSemester>()
  val schedule: MutableLiveData<EnrollmentSemester>
    get() = _schedule

  private val _scheduleErrorResponse = MutableLiveData<ApiErrorResponse>()
  val scheduleErrorResponse: MutableLiveData<ApiErrorResponse>
    get() = _scheduleErrorResponse

  private val _scheduleErrorResponseX = MutableLiveData<ApiResponseX>()
  val scheduleErrorResponseX: MutableLiveData<ApiResponseX>
    get() = _scheduleErrorResponseX

  private val _allClassResponse = MutableLiveData<EnrollmentSemester>()
  val allClassResponse: MutableLiveData<EnrollmentSemester>
    get() = _allClassResponse

  private val _allClassErrorResponse = MutableLiveData<ApiResponseX>()
  val allClassErrorResponse: MutableLiveData<ApiResponseX>
    get() = _allClassErrorResponse

  fun getAllClasses(
    semesterId: Long,
    isNetworkPreferred: Boolean
  ) {
    _state.scheduleLoading.value = true
    _state.viewRenderingX.value = null
    // This method never sets scheduleLoading back to false itself.
    enrollmentRepository.getStudentAllClasses(semesterId, isNetworkPreferred)
      .observeForever(SwitchingObserver2(this, 13))
  }

  fun getWeekScheduleByWeek(
    semesterId: Long,
    weekOfYear: Int,
    isNetworkPreferred: Boolean
  ) {
    _state.scheduleLoading.value = true
    _state.viewRenderingX.value = null
    enrollmentRepository.getStudentScheduleByWeek(semesterId, weekOfYear, isNetworkPreferred)
      .observeForever {
        // The emission itself is treated as possibly null. A null emission or null data writes
        // it?.error, which may also be null, to scheduleErrorResponseX; otherwise the semester
        // goes to schedule. The flag drops to false in both cases.
        when (val data = it?.data) {
          null -> _scheduleErrorResponseX.value = it?.error
          else -> _schedule.value = data
        }
        _state.scheduleLoading.value = false
      }
  }

  fun getStudentCurrentSchedule(
    isNetworkPreferred: Boolean
  ) {
    _state.scheduleLoading.value = true
    _state.viewRendering.value = null
    enrollmentRepository.getStudentCurrentSchedule(isNetworkPreferred)
      .observeForever(SwitchingObserver(this, 12))
  }

  data class State(
    val viewRendering: MutableLiveData<DataWrapper<Any>>,
    val viewRenderingX: MutableLiveData<DataWrapperX<Any>>,
    val scheduleLoading: MutableLiveData<Boolean>
  )
}
