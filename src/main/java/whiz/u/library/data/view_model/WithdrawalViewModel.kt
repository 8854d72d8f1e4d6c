package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalSession
import whiz.u.library.data.repository.impl.WithdrawalRepositoryImpl

class WithdrawalViewModel(private val withdrawalRepository: WithdrawalRepositoryImpl) : ViewModel() {

    /**
     * One loading flag per request type, so the three requests can be shown loading independently.
     */
    data class State(val viewRendering: MutableLiveData<DataWrapperX<Any>>,
                     val withdrawCourseLoading: MutableLiveData<Boolean>,
                     val cancelCourseWithdrawalLoading: MutableLiveData<Boolean>,
                     val getWithdrawalCoursesLoading: MutableLiveData<Boolean>)

    val state =  State(viewRendering = MutableLiveData(),
                withdrawCourseLoading = MutableLiveData(),
                cancelCourseWithdrawalLoading = MutableLiveData(),
                getWithdrawalCoursesLoading = MutableLiveData())

    val updateWithdrawalStatusResponse = MutableLiveData<String>()
    val updateWithdrawalStatusErrorResponse = MutableLiveData<ApiResponseX>()

    val cancelCourseWithdrawalResponse = MutableLiveData<String>()
    val cancelCourseWithdrawalErrorResponse = MutableLiveData<ApiResponseX>()

    val getWithdrawalCoursesResponse = MutableLiveData<WithdrawalSession>()
    val getWithdrawalCoursesErrorResponse = MutableLiveData<ApiResponseX>()


    fun withdrawCourse(courseId: Long, reason: String, password: String) {
        /**
         * Set before the repository call so the loading state is visible before any result.
         */
        state.withdrawCourseLoading.value = true
        val result = withdrawalRepository.withdrawCourse(courseId, reason, password)

        /**
         * observeForever ties the observer to no lifecycle owner, so every emission of this result
         * is handled even while no screen is observing.
         */
        result.observeForever(object : Observer<DataWrapperX<String>> {
            override fun onChanged(it: DataWrapperX<String>) {
                // A non-null payload counts as success; a null payload routes the wrapper's
                // errorMessage to the error LiveData instead.
                when(it.data){

                    is String -> updateWithdrawalStatusResponse.value = it.data
                    null -> updateWithdrawalStatusErrorResponse.value = it.errorMessage

                }
                // Cleared after either branch and on every emission, so the loading flag never
                // stays true once a result arrives.
                state.withdrawCourseLoading.value = false
            }
        })
    }

    fun cancelCourseWithdrawal(courseId: Long) {
        state.cancelCourseWithdrawalLoading.value = true
        val result = withdrawalRepository.cancelCourseWithdrawal(courseId)

        result.observeForever(object : Observer<DataWrapperX<String>> {
            override fun onChanged(it: DataWrapperX<String>) {
                when(it.data){

                    is String -> cancelCourseWithdrawalResponse.value = it.data
                    null -> cancelCourseWithdrawalErrorResponse.value = it.errorMessage

                }
                state.cancelCourseWithdrawalLoading.value = false
            }
        })
    }

    fun getWithdrawalCourses() {

        // Cleared before the fetch so observers of viewRendering drop the previous content; only
        // this call resets it.
        state.viewRendering.value = null
        state.getWithdrawalCoursesLoading.value = true
        val fetchResult = withdrawalRepository.getWithdrawalCourses()


        fetchResult.observeForever(object : Observer<DataWrapperX<WithdrawalSession>> {
            override fun onChanged(it: DataWrapperX<WithdrawalSession>) {
                when(it.data){

                    is WithdrawalSession -> getWithdrawalCoursesResponse.value = it.data
                    null -> getWithdrawalCoursesErrorResponse.value = it.errorMessage

                }
                state.getWithdrawalCoursesLoading.value = false
            }
        })
    }
}
