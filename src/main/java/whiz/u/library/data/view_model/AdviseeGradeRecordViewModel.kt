/*
 * Loads an advisee's grade semesters from the repository and exposes a loading flag, render state,
 * result list and error holder as LiveData. list clears the render state and sets the loading flag
 * before it subscribes, so observers see the reset ahead of any result.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher5
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl

class AdviseeGradeRecordViewModel(private val adviseeRepository: AdviseeRepositoryImpl) : ViewModel() {
    data class State(
        val gradeLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<DataWrapper<Any>>
    )

    val state = State(MutableLiveData(), MutableLiveData())
    val gradeSemesters = MutableLiveData<List<AcademicRecordSemester>>()
    val gradeErrorResponse = MutableLiveData<ApiErrorResponse?>()

    fun list(id: Long, isNetworkPreferred: Boolean) {
        state.viewRendering.value = null
        state.gradeLoading.value = true

        adviseeRepository.listGrades(id, isNetworkPreferred).observeForever(ObserverDispatcher5(this, 0))
    }
}
