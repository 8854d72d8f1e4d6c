/*
 * Lists and creates advising log entries for one id through the advisee repository. Each call sets
 * its loading flag in State and then observes the repository LiveData forever, using an observer
 * that is given this view model. advisingLogs, createAdvisingLogResponse and the two error fields
 * are public for screens to watch.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher5
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.entity.AdvisingLog
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl

class AdvisingLogViewModel(private val adviseeRepository: AdviseeRepositoryImpl) : ViewModel() {
    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())

    val advisingLogs = MutableLiveData<List<AdvisingLog>>()
    val advisingLogErrorResponse = MutableLiveData<ApiErrorResponse?>()

    val createAdvisingLogResponse = MutableLiveData<ApiResult>()
    /**
     * Creating a log reports failure as an Int code, unlike listing, which uses an
     * ApiErrorResponse.
     */
    val createAdvisingLogErrorCode = MutableLiveData<Int?>()

    data class State(
        val advisingLogLoading: MutableLiveData<Boolean?>,
        val createAdvisingLogLoading: MutableLiveData<Boolean?>,
        val viewRendering: MutableLiveData<DataWrapper<Any>?>
    )

    fun listAdvisingLogs(id: Long, isNetworkPreferred: Boolean) {
        state.advisingLogLoading.value = true
        // The loading flag goes up and rendering state is cleared before the request starts.
        state.viewRendering.value = null
        // Every call registers a new forever observer on the returned LiveData.
        adviseeRepository.listAdvisingLogs(id, isNetworkPreferred).observeForever(ObserverDispatcher5(this, 1))
    }

    fun createAdvisingLog(id: Long, message: String) {
        state.createAdvisingLogLoading.value = true
        // Cleared so an observer added for this note does not first get the previous note's result.
        createAdvisingLogResponse.value = null
        adviseeRepository.createLog(id, message).observeForever(SwitchingLiveDataObserver(this, 1))
    }
}
