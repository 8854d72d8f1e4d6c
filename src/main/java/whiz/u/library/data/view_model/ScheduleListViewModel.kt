/*
 * Holds a planner screen's observable state and starts repository requests to rename plans and to
 * generate, list, favorite, check and register schedules. Each request method sets its own loading
 * flag in state, calls PlannerRepositoryImpl and observes the returned LiveData forever.
 * renamePlan handles its result inline, while the other requests hand their results to separate
 * observer classes built with this view model. Success values and ApiErrorResponse errors go to
 * paired LiveData fields, so the screen can watch each outcome separately.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.FavoriteScheduleObserver
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.RegisterScheduleObserver
import unnamed.SwitchObserver
import unnamed.UnfavoriteScheduleObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.CheckScheduleRegisterCourse
import whiz.u.library.data.entity.CourseSection
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.GeneratedScheduleResponse
import whiz.u.library.data.entity.RegisteredCourse
import whiz.u.library.data.entity.Section
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl

class ScheduleListViewModel(private val plannerRepository: PlannerRepositoryImpl) : ViewModel() {
    /**
     * The eight fresh MutableLiveData instances match State's constructor parameters by position,
     * from viewRendering through registerScheduleLoading.
     */
    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )
    /**
     * On success this receives the name passed to renamePlan, not a value returned by the
     * repository.
     */
    val renamePlanResponse = MutableLiveData<String>()
    val renamePlanErrorResponse = MutableLiveData<ApiErrorResponse>()
    val generatedScheduleResponse = MutableLiveData<GeneratedScheduleResponse>()
    val generatedScheduleErrorResponse = MutableLiveData<ApiErrorResponse>()
    val plannedSections = MutableLiveData<List<Section>>()
    val plannedSectionErrorResponse = MutableLiveData<ApiErrorResponse>()
    val favoriteScheduleResponse = MutableLiveData<Int>()
    val favoriteScheduleErrorResponse = MutableLiveData<ApiErrorResponse>()
    val unfavoriteScheduleResponse = MutableLiveData<Int>()
    val unfavoriteScheduleErrorResponse = MutableLiveData<ApiErrorResponse>()
    val checkScheduleResponse = MutableLiveData<CheckScheduleRegisterCourse>()
    val checkScheduleErrorResponse = MutableLiveData<ApiErrorResponse>()
    val confirmNewScheduleResponse = MutableLiveData<RegisteredCourse>()
    val confirmNewScheduleErrorResponse = MutableLiveData<ApiErrorResponse>()
    val registerScheduleResponse = MutableLiveData<String>()
    val registerScheduleErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun renamePlan(planId: Long, name: String) {
        state.renamePlanLoading.value = true
        // A null result carries no error, so it counts as a success. Either branch posts its value
        // before the loading flag is cleared, so observers of the flag already see the response.
        plannerRepository.renamePlan(planId, name).observeForever { result ->
            val error = result?.error
            if (error == null) {
                renamePlanResponse.value = name
            } else {
                renamePlanErrorResponse.value = error
            }
            state.renamePlanLoading.value = false
        }
    }

    fun generateSchedule(semesterId: Long, courseSections: List<CourseSection>) {
        state.generateScheduleLoading.value = true
        plannerRepository.generateSchedule(semesterId, courseSections)
            .observeForever(SwitchObserver(this, 13))
    }

    fun listPlannedSections(planId: Long) {
        // Clears any previously rendered data before the new section list is requested.
        state.viewRendering.value = null
        state.plannedSectionLoading.value = true
        plannerRepository.listPlannedSections(planId)
            .observeForever(LiveDataObserver(this, 12))

    }

    fun favoriteSchedule(
        position: Int,
        semesterId: Long,
        courseIds: List<Long>,
        sectionIds: List<Long>
    ) {
        state.favoriteScheduleLoading.value = true
        plannerRepository.favoriteSchedule(semesterId, courseIds, sectionIds)
            .observeForever(FavoriteScheduleObserver(this, position))
    }

    fun unfavoriteSchedule(position: Int, sectionIds: List<Long>) {
        state.unfavoriteScheduleLoading.value = true
        plannerRepository.unfavoriteSchedule(sectionIds)
            .observeForever(UnfavoriteScheduleObserver(this, position))
    }

    fun checkSchedule(schedule: EnrollmentSemester) {
        // Only the section IDs go to the repository, while the whole schedule is handed to the
        // observer.
        val sectionIds = schedule.courses.map { it.sectionId }
        state.newScheduleLoading.value = true
        plannerRepository.checkSchedule(sectionIds).observeForever(RegisterScheduleObserver(this, schedule))
    }

    /**
     * This shares newScheduleLoading with checkSchedule, so a pending confirm cannot be told apart
     * from a pending check.
     */
    fun confirmRegisterNewSchedule(sectionIds: List<Long>) {
        state.newScheduleLoading.value = true
        plannerRepository.confirmRegisterNewCourse(sectionIds).observeForever(ObserverDispatcher3(this, 12))
    }

    fun registerSchedule(sectionIds: List<Long>) {
        state.registerScheduleLoading.value = true
        plannerRepository.registerSchedule(sectionIds).observeForever(ObserverDispatcher2(this, 9))
    }

    /**
     * Lists each course as its code and section number, sorted by code, separated by blank lines
     * and preceded by one newline. For courses B (2) and A (1) the result is "\nA (1)\n\nB (2)".
     * Courses with equal codes keep their input order because sortedBy is stable.
     */
    fun getRegistrationConfirmationMessage(schedule: EnrollmentSemester): String {
        return schedule.courses
            .sortedBy { it.code }
            .joinToString("\n\n", "\n") {
                "${it.code} (${it.sectionNumber})"
            }
    }

    /**
     * Groups viewRendering with one loading flag per request type, and each request method sets
     * its flag to true before calling the repository.
     */
    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>?>,
        val renamePlanLoading: MutableLiveData<Boolean>,
        val generateScheduleLoading: MutableLiveData<Boolean>,
        val plannedSectionLoading: MutableLiveData<Boolean>,
        val favoriteScheduleLoading: MutableLiveData<Boolean>,
        val unfavoriteScheduleLoading: MutableLiveData<Boolean>,
        val newScheduleLoading: MutableLiveData<Boolean>,
        val registerScheduleLoading: MutableLiveData<Boolean>
    )
}
