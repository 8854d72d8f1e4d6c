/*
 * Declares student schedule and class queries. Those keyed by semesterId return ApiResponseX, and
 * the argument-free ones return ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX

interface EnrollmentApi {

    fun getStudentAllClasses(semesterId: Long) : Single<ApiResponseX>

    fun listStudentSchedules() : Single<ApiResponse>

    fun getStudentCurrentSchedule(): Single<ApiResponse>

    fun getStudentScheduleByWeek(semesterId: Long,
                                 weekOfYear: Int): Single<ApiResponseX>
}
