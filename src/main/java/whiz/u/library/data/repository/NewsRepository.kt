/*
 * Declares news reads: today's news, a paged NewsList filtered by a level String, and one item's
 * detail looked up by its String id.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.News
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.entity.NewsList

interface NewsRepository {
    fun getTodayNews(): LiveData<DataWrapperX<List<News>>>
    fun getNewsList(level: String, page: Int): LiveData<DataWrapperX<NewsList>>
    fun getNewsDetail(newsId: String, isNetworkPreferred: Boolean): LiveData<DataWrapperX<NewsDetail>>
}
