/*
 * Loads one news detail by id and splits each reply into a result or an error, with a rendering
 * slot and a loading flag in State. getNewsDetail raises loading and observes the repository
 * LiveData. Each emission is published raw, loading is cleared, and the reply is routed by whether
 * it carries data.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.repository.impl.NewsRepositoryImpl

class NewsViewModel constructor(
    private val newsRepository: NewsRepositoryImpl
) : ViewModel() {

    data class State(
        val viewRendering: MutableLiveData<DataWrapperX<*>>,
        val newsLoading: MutableLiveData<Boolean>
    )

    val state = State(
        MutableLiveData(),
        MutableLiveData()
    )

    val newsDetailResponse = MutableLiveData<NewsDetail>()

    val newsDetailErrorResponse = MutableLiveData<ApiResponseX>()

    /**
     * isNetworkPreferred is passed straight to the repository. viewRendering is not cleared first,
     * but every handled reply already leaves it null.
     */
    fun getNewsDetail(id: String, isNetworkPreferred: Boolean) {
        state.newsLoading.value = true
        newsRepository.getNewsDetail(id, isNetworkPreferred).observeForever { response ->
            state.viewRendering.value = response
            state.newsLoading.value = false

            // Non-null data goes to newsDetailResponse; otherwise the elvis branch sends the error
            // to newsDetailErrorResponse.
            response.data?.apply {
                state.viewRendering.value = null
                newsDetailResponse.value = this
            } ?: response.apply {
                state.viewRendering.value = null
                newsDetailErrorResponse.value = error
            }
        }
    }
}
