/*
 * Builds news Singles whose work runs on the IO scheduler and whose result arrives on the Android
 * main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiRequestSubscriber2
import unnamed.NewsPageFetcher
import unnamed.AcademicCalendarRequests
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.NewsApi

class NewsApiImpl : NewsApi {

  /**
   * The NewsPageFetcher is built once per call and reused by every subscription to the returned
   * Single. cast fails the Single with ClassCastException if anything other than an ApiResponseX
   * is emitted.
   */
  override fun getNewsList(level: String, page: Int): Single<ApiResponseX> =
    Single.create(NewsPageFetcher(level, page)).cast(ApiResponseX::class.java)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  override fun getNewsDetail(newsId: String): Single<ApiResponseX> =
    Single.create(ApiRequestSubscriber2(newsId, 2)).cast(ApiResponseX::class.java)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  override fun getTodayNews(): Single<ApiResponseX> =
    Single.create<ApiResponseX> {
      AcademicCalendarRequests.TODAY_NEWS.subscribe(it)
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
