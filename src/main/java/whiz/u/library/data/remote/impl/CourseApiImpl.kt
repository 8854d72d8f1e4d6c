/*
 * Wraps course and flagged-course requests as RxJava Singles. Each is built from a
 * SingleOnSubscribe that does its work on subscription on the IO scheduler and emits on the main
 * thread. All four methods return ApiResponse, and the class-level suppression silences the
 * unchecked casts to SingleOnSubscribe<ApiResponse>, which erased generics leave unverified at
 * runtime.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.FlaggedCoursePoster
import unnamed.RemoteFetchSubscriber
import unnamed.RequestFetchOnSubscribe
import unnamed.SemesterCoursesSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.CourseApi

@Suppress("UNCHECKED_CAST")
class CourseApiImpl : CourseApi {

  override fun deleteFlaggedCourse(id: Long): Single<ApiResponse> =
          Single.create(RemoteFetchSubscriber(id, 1) as SingleOnSubscribe<ApiResponse>)
                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * FlaggedCoursePoster takes courseId first, then studentId and semesterId. All three are Longs,
   * so passing them in this method's order would compile yet send each id in the wrong position.
   */
  override fun flagCourse(studentId: Long, semesterId: Long, courseId: Long,
                          flaggedType: String): Single<ApiResponse> =
          Single.create(FlaggedCoursePoster(courseId, studentId, semesterId, flaggedType) as SingleOnSubscribe<ApiResponse>)
                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  override fun listAllCourses(studentId: Long): Single<ApiResponse> =
          Single.create(RequestFetchOnSubscribe(studentId, 0) as SingleOnSubscribe<ApiResponse>)
                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

  /**
   * semesterId and studentId are both Longs and are passed in parameter order. Keep that order,
   * because a swap would still compile.
   */
  override fun listFlaggedCourses(semesterId: Long, studentId: Long): Single<ApiResponse> =
          Single.create(SemesterCoursesSubscriber(semesterId, studentId, 0) as SingleOnSubscribe<ApiResponse>)
                  .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
