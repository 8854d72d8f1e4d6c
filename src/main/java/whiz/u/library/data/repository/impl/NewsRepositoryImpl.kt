package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ResultDispatchConsumer
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.News
import whiz.u.library.data.entity.NewsDetail
import whiz.u.library.data.entity.NewsList
import whiz.u.library.data.local.impl.NewsCacheImpl
import whiz.u.library.data.remote.impl.NewsApiImpl
import whiz.u.library.data.repository.NewsRepository

/**
 * Only getNewsDetail consults the cache; the list and today's news always go to the network.
 */
class NewsRepositoryImpl constructor(
    val localSource: NewsCacheImpl,
    val remoteSource: NewsApiImpl
) : NewsRepository {

    override fun getNewsDetail(newsId: String, isNetworkPreferred: Boolean): LiveData<DataWrapperX<NewsDetail>> =
        object : MutableLiveData<DataWrapperX<NewsDetail>>() {
            init {
                val cache = localSource.getNewsDetail(newsId)
                // Serve the cached detail unless a network refresh is requested
                if (cache != null && !isNetworkPreferred) {
                    // The value is set synchronously, so this call must happen on the main thread
                    // when a cached detail exists and no refresh is asked for. No request is sent
                    // in that case.
                    value = DataWrapperX(data = cache, null, dataSource = DATASOURCE.CACHE)
                } else {
                    // Unlike getBooks, a failed refresh does not fall back to the cached detail,
                    // even when one exists.
                    // The fetched detail is cached before it is published.
                    remoteSource.getNewsDetail(newsId)
                        .subscribe(ResultDispatchConsumer(this, this@NewsRepositoryImpl, NEWS_DETAIL_KIND), { it.printStackTrace() })
                }
            }
        }

    override fun getNewsList(level: String, page: Int): LiveData<DataWrapperX<NewsList>> =
        object : LiveData<DataWrapperX<NewsList>>() {
            init {
                remoteSource.getNewsList(level, page)
                    .subscribe({ postValue(DataWrapperX.response(it)) }, { it.printStackTrace() })
            }
        }

    override fun getTodayNews(): LiveData<DataWrapperX<List<News>>> =
        object : LiveData<DataWrapperX<List<News>>>() {
            init {
                remoteSource.getTodayNews()
                    .subscribe({ postValue(DataWrapperX.response(it)) }, { it.printStackTrace() })
            }
        }

    companion object {
        /**
         * ResultDispatchConsumer parses, caches and publishes a news detail for any kind but 0.
         */
        private const val NEWS_DETAIL_KIND = 1
    }
}

open class NewsRepositoryImplGetNewsList1 : MutableLiveData<DataWrapperX<NewsList>>()
open class NewsRepositoryImplGetTodayNews1 : MutableLiveData<DataWrapperX<List<News>>>()
