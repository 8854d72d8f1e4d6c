/*
 * Requests an advisee's student record through AdviseeRepositoryImpl and exposes the outcome as
 * LiveData. The record and any error go to separate fields, and the loading flags are grouped in
 * State.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.Student
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl

class SchemeViewModel(private val adviseeRepository: AdviseeRepositoryImpl) : ViewModel() {
    val state = State(MutableLiveData(), MutableLiveData())
    val adviseeInfo = MutableLiveData<Student>()
    val adviseeInfoErrorResponse = MutableLiveData<ApiErrorResponse>()

    /**
     * The advisee, or else the error the result carries, is posted before adviseeInfoLoading is
     * cleared.
     */
    fun getAdviseeInfo(id: Long) {
        state.adviseeInfoLoading.value = true
        adviseeRepository.getAdviseeInfo(id).observeForever(ViewModelResultObserver(this, 12))
    }

    /**
     * Holds the loading flags, and getAdviseeInfo sets adviseeInfoLoading to true before its
     * request starts.
     */
    data class State(
        val minimumVersionLoading: MutableLiveData<Boolean>,
        val adviseeInfoLoading: MutableLiveData<Boolean>
    )

}
