/*
 * Loads an advisee's curriculum through two repository calls, getCurriculum and getCurriculumV3.
 * Each call has its own render-state holder, but both share one loading flag. Each call resets its
 * render state and raises the flag on the calling thread before it subscribes to the repository's
 * result.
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
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl

class AdviseeCurriculumViewModel(private val adviseeRepository: AdviseeRepositoryImpl) : ViewModel() {
    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val viewRenderingX: MutableLiveData<DataWrapperX<Any>>,
        val curriculumLoading: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())
    val curriculumResponse = MutableLiveData<Curriculum>()
    val curriculumErrorResponse = MutableLiveData<ApiErrorResponse?>()
    val curriculumErrorResponseX = MutableLiveData<ApiResponseX?>()

    fun getCurriculum(id: Long, isNetworkPreferred: Boolean) {
        state.viewRendering.value = null
        /**
         * curriculumLoading is shared, so if both calls run at once, one flag stands for both
         * requests.
         */
        state.curriculumLoading.value = true

        adviseeRepository.getCurriculum(id, isNetworkPreferred).observeForever(ObserverDispatcher2(this, 0))
    }

    fun getCurriculumV3(id: Long, isNetworkPreferred: Boolean) {
        // Only viewRenderingX is reset here. viewRendering keeps whatever the other call last left
        // in it.
        state.viewRenderingX.value = null
        state.curriculumLoading.value = true

        adviseeRepository.getCurriculumV3(id, isNetworkPreferred).observeForever(ObserverDispatcher3(this, 0))
    }
}
