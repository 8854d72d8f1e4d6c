/*
 * Fetches course lists as RxJava Singles that run on the IO scheduler and deliver on the main
 * thread. Instead of casting the subscriber, each Single is narrowed with cast(), which checks
 * every emitted item at runtime and turns a type mismatch into a ClassCastException error.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CoreDataFetchSingle
import unnamed.RemoteFetchOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.CourseSearchApi

class CourseSearchApiImpl : CourseSearchApi {

  /**
   * Unlike listCoursesV3, this builds a new subscriber on every call, keyed by the semester id.
   */
  override fun listCourses(semesterId: Long): Single<ApiResponse> =
      Single.create(RemoteFetchOnSubscribe(semesterId, 0)).cast(ApiResponse::class.java)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Every call reuses the shared COURSES instance rather than creating a new subscriber.
   */
  override fun listCoursesV3(): Single<ApiResponseX> =
      Single.create(CoreDataFetchSingle.COURSES).cast(ApiResponseX::class.java)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
