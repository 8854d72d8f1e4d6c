/*
 * Loads a plan component and a planned course from the planner repository, with one loading flag
 * in State, one result field and one error field per request. Each request method raises its
 * loading flag and then observes the LiveData the repository returns with observeForever, handing
 * emissions to an observer object built with this view model. Every call adds another forever
 * observer.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher3
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl

class ModifyPlanViewModel constructor(
    private val plannerRepository: PlannerRepositoryImpl
) : ViewModel() {

    /**
     * Keeps the two loading flags apart so a screen can watch each request on its own; both hold
     * no value until the first call.
     */
    data class State(
        val planComponentLoading: MutableLiveData<Boolean>,
        val plannedCourseLoading: MutableLiveData<Boolean>
    )

    val state = State(
        MutableLiveData(),
        MutableLiveData()
    )

    val planComponent = MutableLiveData<PlanComponent>()

    val planComponentErrorResponse = MutableLiveData<ApiErrorResponse>()

    val plannedCourse = MutableLiveData<PlannedCourse>()

    val plannedCourseErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun getModifyPlanComponent(semesterId: Long, sectionIds: List<Long>) {
        /**
         * Set through value, so this must run on the main thread. Setting it before observing
         * matters: if the repository LiveData already holds a value, observeForever delivers it at
         * once, and a flag raised afterwards would stay true.
         */
        state.planComponentLoading.value = true
        // Loading is cleared on every emission, before the result is routed.
        plannerRepository.getModifyPlanComponent(semesterId, sectionIds).observeForever(ObserverDispatcher3(this, 8))
    }

    fun getPlannedCourse(semesterId: Long, courseId: Long) {
        state.plannedCourseLoading.value = true
        // Same order as above: the flag goes up first, so an immediate emission is not overwritten
        // by it.
        plannerRepository.getPlannedCourse(semesterId, courseId).observeForever(LiveDataObserver(this, 8))
    }
}
