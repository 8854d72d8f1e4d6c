package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CoursesSubscribe
import unnamed.CoursesV3Subscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.CourseSearchApi

class CourseSearchApiImpl : CourseSearchApi {

  /**
   * The Single is lazy; the request runs on the IO scheduler only after subscription.
   */
  override fun listCourses(semesterId: Long): Single<ApiResponse> =
      Single.create<ApiResponse>(CoursesSubscribe(semesterId, 0))
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * Every call reuses the shared coursesV3 instance rather than creating a new subscriber.
   */
  override fun listCoursesV3(): Single<ApiResponseX> =
      Single.create<ApiResponseX>(CoursesV3Subscribe.coursesV3)
          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
