/*
 * Backs the plan list screen by sending each request to PlannerRepositoryImpl and exposing the
 * results as LiveData. Each public method sets its own loading flag in state, calls the matching
 * repository method, and attaches an observer to the returned LiveData with observeForever,
 * passing this view model to that observer. The public MutableLiveData fields are what screens
 * observe. listPlans and listPlansWithDraftPlans both clear viewRendering and share planLoading,
 * so the two plan fetches report progress through the same flags.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver3
import unnamed.ObserverDispatcher4
import unnamed.RenamePlanObserver
import unnamed.SwitchObserver
import unnamed.SwitchingObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.Plan
import whiz.u.library.data.entity.PlanWithDraftPlan
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl

class PlanListViewModel(private val plannerRepository: PlannerRepositoryImpl): ViewModel() {
    /**
     * Holds one rendering wrapper and four separate loading flags, so a rename, a delete, a
     * registration lookup and a plan fetch can each show progress on its own.
     */
    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
    )

    val registrationResult = MutableLiveData<EventWrapper<EnrollmentSemester>>()
    val registrationError = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val plans = MutableLiveData<List<Plan>>()
    val planErrorResponse = MutableLiveData<ApiErrorResponse>()
    val planWithDraftPlanResponse = MutableLiveData<PlanWithDraftPlan>()
    val planWithDraftPlanErrorResponse = MutableLiveData<ApiErrorResponse>()
    val renamePlanResponse = MutableLiveData<Pair<Long, String>>()
    val renamePlanErrorResponse = MutableLiveData<ApiErrorResponse>()
    val deleteDraftResponse = MutableLiveData<String>()
    val deleteDraftErrorResponse = MutableLiveData<ApiErrorResponse>()


    /* DATA STATE HOLDER */
    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val planLoading: MutableLiveData<Boolean>,
        val renamePlanLoading: MutableLiveData<Boolean>,
        val deletePlanLoading: MutableLiveData<Boolean>,
        val registrationLoading: MutableLiveData<Boolean>
    )

    /**
     * Fetch list of plans by given semester Id
     * Invokes [PlannerRepositoryImpl.listPlans].
     * @param semesterId
     */
    fun listPlans(semesterId: Long) {
        // These assignments use LiveData's setValue, which throws off the main thread, so every
        // method here must be called on the main thread. Clearing viewRendering first means its
        // observers see null before the new result arrives.
        state.viewRendering.value = null
        state.planLoading.value = true
        /* Invoking [PlannerRepositoryImpl.listPlans]. */
        val result = plannerRepository.listPlans(semesterId)
        // observeForever registers without a lifecycle owner, so the observer stays attached
        // whether or not any screen is active. The view model and the integer are passed to it
        // unchanged.
        result.observeForever(SwitchObserver(this, 11))
    }

    /**
     * Fetch list of plans with their draft plan by given semester Id.
     * Invokes [PlannerRepositoryImpl.listPlansWithDraftPlans]
     * @param semesterId
     */
    fun listPlansWithDraftPlans(semesterId: Long) {
        state.viewRendering.value = null
        state.planLoading.value = true

        val result = plannerRepository.listPlansWithDraftPlans(semesterId)
        // Follows the same steps as listPlans, but with a different repository call and observer
        // class.
        result.observeForever(DispatchingObserver3(this, 9))
    }

    /**
     * Invokes [PlannerRepositoryImpl.deleteDraftPlan]
     * @param planId
     */
    fun deleteDraftPlan(planId: Long) {
        // Only deletePlanLoading is raised here; viewRendering is left untouched, unlike the two
        // list fetches.
        state.deletePlanLoading.value = true
        val result = plannerRepository.deleteDraftPlan(planId)
        result.observeForever(SwitchingObserver(this, 10))
    }

    /**
     * Invokes [PlannerRepositoryImpl.renamePlan]
     * @param planId
     * @param title
     */
    fun renamePlan(planId: Long, title: String) {
        state.renamePlanLoading.value = true
        val result = plannerRepository.renamePlan(planId, title)
        // The observer receives planId and title along with the view model, so the values sent to
        // the repository are at hand when the result arrives.
        result.observeForever(RenamePlanObserver(this, planId, title))
    }

    /**
     * Invokes [PlannerRepositoryImpl.getRegistrationResult]
     */
    fun getRegistrationResult() {
        state.registrationLoading.value = true
        // The repository is always called with a fixed true; this method takes no arguments.
        val result = plannerRepository.getRegistrationResult(true)
        result.observeForever(ObserverDispatcher4(this, 10))
    }
}
