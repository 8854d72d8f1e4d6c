/*
 * Starts course withdrawal, cancellation of a withdrawal and loading of the withdrawal session
 * through the repository, and exposes the outcomes as LiveData. Each method first raises its own
 * loading flag in state, then calls the repository and attaches an observer built with this view
 * model to the returned LiveData. Methods assign LiveData.value, so they must run on the main
 * thread.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver
import unnamed.ResultObserver
import unnamed.ResultObserver2
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalSession
import whiz.u.library.data.repository.impl.WithdrawalRepositoryImpl

class WithdrawalViewModel(private val withdrawalRepository: WithdrawalRepositoryImpl) : ViewModel() {

    /**
     * Groups the rendering payload with one loading flag per operation, so a screen can observe
     * them together.
     */
    data class State(val viewRendering: MutableLiveData<DataWrapperX<Any>>,
                     val withdrawCourseLoading: MutableLiveData<Boolean>,
                     val cancelCourseWithdrawalLoading: MutableLiveData<Boolean>,
                     val getWithdrawalCoursesLoading: MutableLiveData<Boolean>)

    /**
     * Every LiveData starts with no value, so its observers are not called until something first
     * sets it.
     */
    val state =  State(viewRendering = MutableLiveData(),
                withdrawCourseLoading = MutableLiveData(),
                cancelCourseWithdrawalLoading = MutableLiveData(),
                getWithdrawalCoursesLoading = MutableLiveData())

    /**
     * Success and error results are held in separate LiveData for each operation, and no method in
     * this class writes them directly.
     */
    val updateWithdrawalStatusResponse = MutableLiveData<String>()
    val updateWithdrawalStatusErrorResponse = MutableLiveData<ApiResponseX>()

    val cancelCourseWithdrawalResponse = MutableLiveData<String>()
    val cancelCourseWithdrawalErrorResponse = MutableLiveData<ApiResponseX>()

    val getWithdrawalCoursesResponse = MutableLiveData<WithdrawalSession>()
    val getWithdrawalCoursesErrorResponse = MutableLiveData<ApiResponseX>()


    fun withdrawCourse(courseId: Long, reason: String, password: String) {
        state.withdrawCourseLoading.value = true
        // observeForever ties the observer to no lifecycle owner, so every emission of this
        // result is handled even while no screen is observing. The text of a withdrawal goes to
        // updateWithdrawalStatusResponse, its error to updateWithdrawalStatusErrorResponse.
        withdrawalRepository.withdrawCourse(courseId, reason, password)
            .observeForever(ResultObserver(this, 14))
    }

    fun cancelCourseWithdrawal(courseId: Long) {
        state.cancelCourseWithdrawalLoading.value = true
        withdrawalRepository.cancelCourseWithdrawal(courseId)
            .observeForever(DispatchingObserver<DataWrapperX<String>>(this, 15))
    }

    fun getWithdrawalCourses() {
        // Emits null before the request starts, so viewRendering holds nothing from an earlier
        // load while getWithdrawalCoursesLoading is true.
        state.viewRendering.value = null
        state.getWithdrawalCoursesLoading.value = true
        // Each call registers its own observer on the LiveData returned by that call.
        withdrawalRepository.getWithdrawalCourses().observeForever(ResultObserver2(this, 14))
    }
}
