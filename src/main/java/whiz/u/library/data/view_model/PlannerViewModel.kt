/*
 * Wraps course-planning requests as LiveData for a screen. Each public method sets its own loading
 * flag in state to true, then observes the LiveData returned by the planner or section repository
 * through an observer object built from this view model. Results and errors are published through
 * paired EventWrapper fields, one pair per operation. Nothing here sets a flag back to false.
 * Because state and the response fields are public, the observers can reach them.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher5
import unnamed.PlannedCourseObserver
import unnamed.ResultObserver
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl
import whiz.u.library.data.repository.impl.SectionRepositoryImpl

/**
 * The section repository serves only getCoRequisiteCourses; every other request goes to the
 * planner repository.
 */
class PlannerViewModel(
    private val sectionRepository:SectionRepositoryImpl,
    private val plannerRepository: PlannerRepositoryImpl
) :
    ViewModel() {

    /**
     * One flag per request kind, except that getDraftPlanComponent, getModifyPlanComponent and
     * getPlanComponent all write planComponentLoading, so that flag cannot tell those three apart.
     */
    data class State(
        val existPlanScheduleCheckingLoading:MutableLiveData<Boolean>,
        val planComponentLoading: MutableLiveData<Boolean>,
        val plannedCourseLoading: MutableLiveData<Boolean>,
        val deletePlanLoading: MutableLiveData<Boolean>,
        val saveDraftPlanLoading: MutableLiveData<Boolean>,
        val updateDraftPlanLoading: MutableLiveData<Boolean>,
        val getCoRequisiteCoursesLoading: MutableLiveData<Boolean>,
    )

    /**
     * Every flag starts with no value, so its observers are not called and value reads null until
     * a request first sets it.
     */
    val state = State(
        existPlanScheduleCheckingLoading = MutableLiveData(),
        planComponentLoading = MutableLiveData(),
        plannedCourseLoading = MutableLiveData(),
        deletePlanLoading = MutableLiveData(),
        saveDraftPlanLoading = MutableLiveData(),
        updateDraftPlanLoading = MutableLiveData(),
        getCoRequisiteCoursesLoading = MutableLiveData(),
    )


    /**
     * Each operation has a success field and an ApiErrorResponse field, both wrapped in
     * EventWrapper; this class never assigns them itself.
     */
    val planComponent:MutableLiveData<EventWrapper<PlanComponent>> = MutableLiveData()
    val planComponentErrorResponse:MutableLiveData<EventWrapper<ApiErrorResponse>> = MutableLiveData()
    val plannedCourse:MutableLiveData<EventWrapper<PlannedCourse>> = MutableLiveData()
    val plannedCourseErrorResponse:MutableLiveData<EventWrapper<ApiErrorResponse>> = MutableLiveData()
    val existPlanCheckingResponse:MutableLiveData<EventWrapper<Boolean>> = MutableLiveData()
    val existPlanCheckingErrorResponse:MutableLiveData<EventWrapper<ApiErrorResponse>> = MutableLiveData()
    val deleteDraftResponse:MutableLiveData<EventWrapper<String>> = MutableLiveData()
    val deleteDraftErrorResponse:MutableLiveData<EventWrapper<ApiErrorResponse>> = MutableLiveData()
    val  saveDraftPlanResponse:MutableLiveData<EventWrapper<String>> = MutableLiveData()
    val  saveDraftPlanErrorResponse:MutableLiveData<EventWrapper<ApiErrorResponse>> = MutableLiveData()
    val updateDraftPlanResponse:MutableLiveData<EventWrapper<String>> = MutableLiveData()
    val updateDraftPlanErrorResponse:MutableLiveData<EventWrapper<ApiErrorResponse>> = MutableLiveData()
    val getCoRequisiteCoursesResponse:MutableLiveData<EventWrapper<List<PlannedCourse>>> = MutableLiveData()
    val getCoRequisiteCoursesErrorResponse:MutableLiveData<EventWrapper<ApiErrorResponse>> = MutableLiveData()


    fun checkExistSchedulePlan(semesterId:Long,
                               courseIds: List<Long>) {
        // The flag is set before observeForever because observeForever delivers a value the
        // LiveData already holds at once. Setting it first means a result that is ready
        // immediately still arrives after the flag.
        state.existPlanScheduleCheckingLoading.value = true
        // Each call registers a new observer, built from this view model and a constant.
        // observeForever ties it to no lifecycle owner, so it stays registered until it is
        // removed.
        plannerRepository.checkExistSchedulePlan(semesterId,courseIds).observeForever(ObserverDispatcher3(this, 10))
    }




    fun deleteDraftPlan(planId: Long) {
        state.deletePlanLoading.value = true
        plannerRepository.deleteDraftPlan(planId).observeForever(SwitchObserver2(this, 10))
    }


    /**
     * Only planedCourse.id goes to the repository; the whole Course goes to the observer along
     * with this view model.
     */
    fun getCoRequisiteCourses(planedCourse: Course) {
        state.getCoRequisiteCoursesLoading.value = true
        sectionRepository.getSectionRequisite(planedCourse.id)
            .observeForever(PlannedCourseObserver(this, planedCourse))

    }







    fun getDraftPlanComponent(planId: Long) {
        state.planComponentLoading.value = true
        // Uses a different observer type and constant from getModifyPlanComponent and
        // getPlanComponent, though all three share one loading flag.
        plannerRepository.getDraftPlanComponent(planId).observeForever(ViewModelResultObserver(this, 11))
    }


    fun getModifyPlanComponent(
        semesterId:Long,
        sectionIds: List<Long>,
    ) {
        state.planComponentLoading.value = true
        plannerRepository.getModifyPlanComponent(semesterId, sectionIds).observeForever(LiveDataObserver(this, 10))
    }






    /**
     * saveDraftPlan starts from a semester and course ids, whereas updateDraftPlan targets an
     * existing plan by planId; each has its own flag and response pair.
     */
    fun saveDraftPlan(
        semesterId: Long,
        courseIds: List<Long>
    ) {
        state.saveDraftPlanLoading.value = true
        plannerRepository.saveDraftPlan(semesterId,courseIds).observeForever(SwitchingLiveDataObserver(this, 11))
    }

    fun updateDraftPlan(
        planId: Long,
        courseIds: List<Long>
    ) {
        state.updateDraftPlanLoading.value = true
        plannerRepository.updateDraftPlan(planId,courseIds).observeForever(ObserverDispatcher5(this, 11))
    }


    fun getPlanComponent(semesterId: Long) {
        state.planComponentLoading.value = true
        plannerRepository.getPlanComponent(semesterId).observeForever(LiveDataObserver(this, 10))
    }

    fun getPlannedCourse(
        semesterId:Long,
        courseId: Long
    ) {
        state.plannedCourseLoading.value = true
        plannerRepository.getPlannedCourse(semesterId, courseId).observeForever(ResultObserver(this, 10))

    }
}
