package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher4
import unnamed.SwitchObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.GradeEstimation
import whiz.u.library.data.repository.impl.GradeEstimationRepositoryImpl

/**
 * Lists the student's grade estimations and saves edited ones. The observers in unnamed/
 * (ObserverDispatcher4 case 7 for the list, SwitchObserver case 7 for the update) write the
 * results back into the fields below.
 */
class GradeEstimationViewModel(
    private val gradeEstimationRepository: GradeEstimationRepositoryImpl
) : ViewModel() {

    data class State(
        val gradeEstimationLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val gradeEstimationUpdateLoading: MutableLiveData<Boolean> = MutableLiveData(),
        /** The last list answer, whole, for views that render from the wrapper. */
        val viewRendering: MutableLiveData<DataWrapper<Any?>> = MutableLiveData()
    )

    val state = State()

    val gradeEstimations = MutableLiveData<List<GradeEstimation>>()
    val gradeEstimationError = MutableLiveData<ApiErrorResponse>()

    /** An empty string once an update is answered with status 200. */
    val updateResult = MutableLiveData<String>()
    val updateErrorResponse = MutableLiveData<ApiErrorResponse>()

    /**
     * Invokes [GradeEstimationRepositoryImpl.list]. Call on the main thread: the value setter and
     * observeForever both require it.
     */
    fun listGradeEstimations() {
        state.gradeEstimationLoading.value = true
        state.viewRendering.value = null
        gradeEstimationRepository.list().observeForever(ObserverDispatcher4(this, 7))
    }

    /**
     * Invokes [GradeEstimationRepositoryImpl.update] with the edited grades.
     */
    fun updateGradeEstimations(grades: List<GradeEstimation>) {
        state.gradeEstimationUpdateLoading.value = true
        gradeEstimationRepository.update(grades).observeForever(SwitchObserver(this, 7))
    }
}
