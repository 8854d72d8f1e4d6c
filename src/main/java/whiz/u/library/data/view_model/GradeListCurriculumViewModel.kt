/*
 * Requests curriculum data from the student repository and offers LiveData that a view can
 * observe. Both request methods follow the same order: clear viewRendering, raise
 * curriculumLoading, then attach an observer with observeForever to the LiveData the repository
 * returns. They differ only in the repository call and in the observer type they pass.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.repository.impl.StudentRepositoryImpl

class GradeListCurriculumViewModel(private val studentRepository: StudentRepositoryImpl) : ViewModel() {
    /**
     * Each MutableLiveData is built with no argument, so it holds no value until something sets
     * one.
     */
    val state= State(MutableLiveData(), MutableLiveData(), MutableLiveData())

    val curriculumResponse= MutableLiveData<Curriculum>()
    val curriculumErrorResponse= MutableLiveData<ApiErrorResponse>()
    val curriculumErrorResponseX= MutableLiveData<ApiResponseX>()

    fun getCurriculum(isNetworkPreferred:Boolean){
        // Setting value must run on the main thread. Nulling viewRendering first means observers
        // see null, not the last result, while the new request runs.
        state.viewRendering.value= null
        state.curriculumLoading.value= true
        // observeForever ties the observer to no lifecycle, so each call adds one more registered
        // observer.
        studentRepository.getCurriculum(isNetworkPreferred).observeForever(ObserverDispatcher2(this, 4))
    }
    fun getCurriculumV3(isNetworkPreferred:Boolean){
        state.viewRendering.value= null
        state.curriculumLoading.value= true
        studentRepository.getCurriculumV3(isNetworkPreferred).observeForever(ObserverDispatcher3(this, 6))
    }
    data class State(
            val viewRendering: MutableLiveData<DataWrapper<Any>>,
            val viewRenderingX: MutableLiveData<DataWrapperX<Any>>,
            val curriculumLoading: MutableLiveData<Boolean>)
}
