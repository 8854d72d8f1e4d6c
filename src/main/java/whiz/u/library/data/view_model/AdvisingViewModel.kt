/*
 * Fetches advising information in three steps: it clears viewRendering, sets advisingLoading, and
 * then observes the repository's LiveData forever with an observer that is given this view model.
 * advisingInfo and advisingInfoErrorResponse are the public outputs.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchObserver2
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.repository.impl.AdvisingRepositoryImpl

class AdvisingViewModel(private val advisingRepository: AdvisingRepositoryImpl) : ViewModel() {
    /**
     * The two slots are viewRendering and advisingLoading, and both start empty.
     */
    val state = State(MutableLiveData(), MutableLiveData())

    val advisingInfo = MutableLiveData<AdvisingInfo?>()
    val advisingInfoErrorResponse = MutableLiveData<ApiErrorResponse?>()

    fun getAdvisingInformation() {
        state.viewRendering.value = null
        state.advisingLoading.value = true
        advisingRepository.getAdvisingInformation().observeForever(SwitchObserver2(this, 1))
    }
}
