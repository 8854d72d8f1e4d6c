package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
        // Call on the main thread, since LiveData's value setter and observeForever both require
        // it.
        state.renameLoading.value = true
        val result = plannerRepository.renamePlan(planId, name)
        result.observeForever {
            when (it) {
                is DataWrapper.Data -> {
                    state.renameLoading.value = false
                    // Publishes the name that was sent, not anything taken from the response body.
                    renameResponse.value = name
                }
                is DataWrapper.Error<Throwable> -> {
                    state.renameLoading.value = false
                    // A failure that isn't an ApiErrorResponse reaches observers as null.
                    renameErrorResponse.value = it.error as? ApiErrorResponse
                }
                else -> return@observeForever
            }
        }
    }
}
