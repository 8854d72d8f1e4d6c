/*
 * Backs a single rename action. renamePlan raises renameLoading with setValue, so it must be
 * called on the main thread. It then asks PlannerRepositoryImpl to rename the plan and attaches a
 * MultiViewObserver to the returned LiveData with observeForever. That observer is given this view
 * model, the new name and the number 2.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.MultiViewObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl

class PlanScheduleRenameViewModel(private val plannerRepository: PlannerRepositoryImpl): ViewModel() {
    val state = State(MutableLiveData())
    val renameResponse = MutableLiveData<String>()
    val renameErrorResponse = MutableLiveData<ApiErrorResponse>()

    /* DATA STATE HOLDER. */
    data class State(
        val renameLoading: MutableLiveData<Boolean>
    )

    /**
     * Invokes [PlannerRepositoryImpl.renamePlan]
     * @param planId
     * @param name
     */
    fun renamePlan(planId: Long, name: String) {
        state.renameLoading.value = true
        val result = plannerRepository.renamePlan(planId, name)
        result.observeForever(MultiViewObserver(this, name, 2))
    }
}
