/*
 * Starts a load of the student's grade semesters and exposes loading, render-state, result and
 * error holders as LiveData for a screen to observe. listGrades raises the loading flag and clears
 * the render state before it subscribes to the repository.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchObserver
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.StudentRepositoryImpl

class AcademicRecordSemesterViewModel(private val studentRepository: StudentRepositoryImpl) : ViewModel() {
    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val academicRecordSemesterLoading: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData(), MutableLiveData())
    val academicRecordSemesters = MutableLiveData<List<AcademicRecordSemester>>()
    val academicRecordErrorResponse = MutableLiveData<ApiErrorResponse?>()

    fun listGrades(isNetworkPreferred: Boolean) {
        /**
         * Assigning value directly requires the main thread, so listGrades must be called from it.
         */
        state.academicRecordSemesterLoading.value = true
        state.viewRendering.value = null

        /**
         * observeForever is not tied to a lifecycle owner. isNetworkPreferred is passed through
         * unchanged.
         */
        studentRepository.listGradeSemesters(isNetworkPreferred).observeForever(SwitchObserver(this, 0))
    }
}
