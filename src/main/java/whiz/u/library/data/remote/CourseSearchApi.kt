/*
 * Declares a course listing by Long semester id and an argument-free V3 listing that returns
 * ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX

interface CourseSearchApi {

    fun listCourses(semesterId: Long): Single<ApiResponse>

    fun listCoursesV3(): Single<ApiResponseX>
}
