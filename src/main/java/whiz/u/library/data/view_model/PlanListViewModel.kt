package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.Plan
import whiz.u.library.data.entity.PlanWithDraftPlan
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl

class PlanListViewModel(private val plannerRepository: PlannerRepositoryImpl): ViewModel() {
    /**
     * Every holder starts without a value, so observers get nothing until a request sets one.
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
        // Clears any earlier Data or Error so a stale result is not rendered while this request
        // runs. Call on the main thread, since LiveData's value setter and observeForever both
        // require it.
        state.viewRendering.value = null
        state.planLoading.value = true
        /* Invoking [PlannerRepositoryImpl.listPlans]. */
        val result = plannerRepository.listPlans(semesterId)
        result.observeForever {
            when (it) {
                is DataWrapper.Data -> {
                    // A null payload is published as an empty list, so observers of plans never
                    // receive null. The list is set before the loading flag drops.
                    plans.value = it.data ?: listOf()
                    state.viewRendering.value = null
                    state.planLoading.value = false
                }
                is DataWrapper.Error -> {
                    state.planLoading.value = false
                    planErrorResponse.value = it.error
                    // Only ApiErrorResponse failures drive the view. Any other throwable leaves
                    // viewRendering at the null set above.
                    if (it.error is ApiErrorResponse)
                        state.viewRendering.value = DataWrapper.Error(it.error)
                }
                else -> {
                    // Any other wrapper state changes nothing, so the loading flag stays on until
                    // Data or Error arrives.
                    return@observeForever
                }
            }
        }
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
        result.observeForever {
            when (it) {
                is DataWrapper.Data -> {
                    state.planLoading.value = false
                    state.viewRendering.value = DataWrapper.Data(it.data)
                    planWithDraftPlanResponse.value = it.data
                }
                is DataWrapper.Error<Throwable> -> {
                    state.planLoading.value = false
                    // A failure that isn't an ApiErrorResponse is published here as null, while
                    // viewRendering still receives the raw throwable.
                    planWithDraftPlanErrorResponse.value = it.error as? ApiErrorResponse
                    state.viewRendering.value = DataWrapper.Error(it.error)
                }
                else -> {
                    return@observeForever
                }
            }
        }
    }

    /**
     * Invokes [PlannerRepositoryImpl.deleteDraftPlan]
     * @param planId
     */
    fun deleteDraftPlan(planId: Long) {
        state.deletePlanLoading.value = true
        val result = plannerRepository.deleteDraftPlan(planId)
        result.observeForever {
            when (it) {
                is DataWrapper.Data -> {
                    state.deletePlanLoading.value = false
                    // A null body is published as an empty string, so observers always get a
                    // non-null value.
                    deleteDraftResponse.value = it.data ?: ""
                }
                is DataWrapper.Error<Throwable> -> {
                    state.deletePlanLoading.value = false
                    deleteDraftErrorResponse.value = it.error as? ApiErrorResponse
                }
                else -> {
                    return@observeForever
                }
            }
        }
    }

    /**
     * Invokes [PlannerRepositoryImpl.renamePlan]
     * @param planId
     * @param title
     */
    fun renamePlan(planId: Long, title: String) {
        state.renamePlanLoading.value = true
        val result = plannerRepository.renamePlan(planId, title)
        result.observeForever {
            when (it) {
                is DataWrapper.Data -> {
                    state.renamePlanLoading.value = false
                    // Publishes the requested id and title rather than response data, so a list
                    // can update the renamed row in place.
                    renamePlanResponse.value = Pair(planId, title)
                }
                is DataWrapper.Error<Throwable> -> {
                    state.renamePlanLoading.value = false
                    renamePlanErrorResponse.value = it.error as? ApiErrorResponse
                }
                else -> return@observeForever
            }
        }
    }

    /**
     * Invokes [PlannerRepositoryImpl.getRegistrationResult]
     */
    fun getRegistrationResult() {
        state.registrationLoading.value = true
        val result = plannerRepository.getRegistrationResult(true)
        result.observeForever {
            when (it) {
                is DataWrapper.Data -> {
                    state.registrationLoading.value = false
                    registrationResult.value = it.data
                }
                is DataWrapper.Error<Throwable> -> {
                    state.registrationLoading.value = false
                    registrationError.value = it.error
                }
                else -> return@observeForever
            }
        }
    }
}
