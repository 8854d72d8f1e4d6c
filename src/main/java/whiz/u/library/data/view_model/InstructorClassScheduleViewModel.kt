/*
 * Loads an instructor's class schedule from the instructor repository: the current semester, one
 * term through two repository calls, or one week of a term. Every method first raises
 * classScheduleLoading and nulls one of the two rendering values. It then attaches an observer
 * with observeForever to the LiveData the repository returns. get and getScheduleByTerm pass
 * ObserverDispatcher with the same arguments. getScheduleByTermV3 and getWeekScheduleByWeek both
 * pass ViewModelResultObserver.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl

class InstructorClassScheduleViewModel(private val classScheduleRepository: InstructorRepositoryImpl) : ViewModel() {
    /**
     * All four loaders share one classScheduleLoading flag, so requests that overlap also share
     * that flag.
     */
    val state= State(MutableLiveData(), MutableLiveData(), MutableLiveData())

    val classScheduleResponse= MutableLiveData<EnrollmentSemester>()
    val classScheduleErrorResponse= MutableLiveData<ApiErrorResponse>()
    val classScheduleErrorResponseV3= MutableLiveData<ApiResponseX>()

    val allClassResponse= MutableLiveData<EnrollmentSemester>()
    val allClassErrorResponse= MutableLiveData<ApiResponseX>()

    fun get(isNetworkPreferred: Boolean){
        state.classScheduleLoading.value= true
        // Setting value must happen on the main thread. Each call adds another observer, because
        // observeForever binds to no lifecycle.
        state.viewRendering.value= null
        classScheduleRepository.getCurrentSemester(isNetworkPreferred).observeForever(ObserverDispatcher(this, 6))
    }
    fun getScheduleByTerm(semesterId: Long, isNetworkPreferred: Boolean){
        state.classScheduleLoading.value= true
        state.viewRendering.value= null
        classScheduleRepository.getScheduleByTerm(semesterId, isNetworkPreferred).observeForever(ObserverDispatcher(this, 6))
    }
    /**
     * Takes no isNetworkPreferred, unlike getScheduleByTerm. The V3 repository call gets only the
     * semester id.
     */
    fun getScheduleByTermV3(semesterId: Long){
        state.classScheduleLoading.value= true
        state.viewRendering.value= null
        classScheduleRepository.getScheduleByTermV3(semesterId).observeForever(ViewModelResultObserver(this, 7))
    }

    /**
     * Clears viewRenderingX rather than viewRendering, unlike the term loaders. weekOfYear goes to
     * the repository with no range check here.
     */
    fun getWeekScheduleByWeek(semesterId: Long, weekOfYear:Int,isNetworkPreferred: Boolean){
        state.classScheduleLoading.value= true
        state.viewRenderingX.value= null
        classScheduleRepository.getScheduleByWeek(semesterId, weekOfYear, isNetworkPreferred).observeForever(ViewModelResultObserver(this, 7))
    }
    data class State(
            val viewRendering: MutableLiveData<DataWrapper<*>>,
            val viewRenderingX: MutableLiveData<DataWrapperX<*>>,
            val classScheduleLoading: MutableLiveData<Boolean>)
}
