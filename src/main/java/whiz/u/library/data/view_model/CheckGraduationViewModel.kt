/*
 * Fetches and saves a graduation check plan through the repository and exposes each request's
 * loading flag, a shared viewRendering state and the results as LiveData. Both calls raise their
 * own loading flag, clear viewRendering and attach an observer built with this view model and the
 * number 3: the fetch uses ResultObserver3 and the save uses SwitchingObserver.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ResultObserver3
import unnamed.SwitchingObserver
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.CheckGraduationDTO
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.Term
import whiz.u.library.data.repository.impl.CheckGraduationRepositoryImpl

class CheckGraduationViewModel constructor(private val checkGraduationRepository: CheckGraduationRepositoryImpl) :
    ViewModel() {

    //region Init params
    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())
    /**
     * Each request has its own success and error LiveData, and every value is wrapped in
     * EventWrapper.
     */
    val getCheckGraduationPlanResponse = MutableLiveData<EventWrapper<CheckGraduationDTO>>()
    val getCheckGraduationPlanErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val saveCheckGraduationPlanResponse = MutableLiveData<EventWrapper<String>>()
    val saveCheckGraduationPlanErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    //endregion

    fun getCheckGraduationPlan() {
        state.getCheckGraduationPlanLoading.value = true
        // Both requests share viewRendering, so starting either one clears whatever value is
        // there, including one left by the other request.
        state.viewRendering.value = null
        checkGraduationRepository.getCheckGraduationPlan()
            .observeForever(ResultObserver3(this, 3))
    }

    fun saveCheckGraduationPlan(term: Term) {
        state.saveCheckGraduationPlanLoading.value = true
        state.viewRendering.value = null
        // Unlike the fetch, the save result is observed with SwitchingObserver instead of
        // ResultObserver3.
        checkGraduationRepository.saveCheckGraduationPlan(term)
            .observeForever(SwitchingObserver(this, 3))
    }

    //region Init LiveData
    data class State constructor(
        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
        val getCheckGraduationPlanLoading: MutableLiveData<Boolean>,
        val saveCheckGraduationPlanLoading: MutableLiveData<Boolean>
    )
    //endregion
}
