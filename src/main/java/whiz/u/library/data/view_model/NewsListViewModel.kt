/*
 * Loads one page of news from the news repository and splits each reply into a result or an error,
 * with a rendering slot and a loading flag in State. getNewsList resets both, then observes the
 * repository LiveData. For each emission it briefly publishes the raw wrapper, clears loading, and
 * routes the reply by whether it carries data.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.NewsList
import whiz.u.library.data.repository.impl.NewsRepositoryImpl

class NewsListViewModel  constructor(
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

    val newsResponse = MutableLiveData<NewsList>()

    val newsErrorResponse = MutableLiveData<ApiResponseX>()

    fun getNewsList(level: String, page: Int) {
        /**
         * Cleared first so the reply from an earlier page is not seen while this one loads.
         */
        state.viewRendering.value = null
        state.newsLoading.value = true
        newsRepository.getNewsList(level, page).observeForever { response ->
            state.viewRendering.value = response
            state.newsLoading.value = false

            // Non-null data goes to newsResponse. With null data, apply is never entered, so the
            // elvis branch sends the wrapper's error to newsErrorResponse.
            response.data?.apply {
                state.viewRendering.value = null
                newsResponse.value = this
            } ?: response.apply {
                state.viewRendering.value = null
                newsErrorResponse.value = error
            }
        }
    }
}
