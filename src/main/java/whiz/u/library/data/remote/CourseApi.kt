/*
 * Declares per-student course operations. They list all courses, list flagged courses per
 * semester, flag a course with a flaggedType String, and delete a flag by its own Long id.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface CourseApi {

    fun listAllCourses(studentId: Long): Single<ApiResponse>

    /**
     * The argument order is semesterId then studentId, the reverse of flagCourse. Both are Long,
     * so swapping them still compiles.
     */
    fun listFlaggedCourses(semesterId: Long,
                           studentId: Long): Single<ApiResponse>

    fun flagCourse(studentId: Long,
                   semesterId: Long,
                   courseId: Long,
                   flaggedType: String): Single<ApiResponse>

    fun deleteFlaggedCourse(id: Long): Single<ApiResponse>
}
