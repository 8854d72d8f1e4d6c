/*
 * Declares per-student course listing plus flagging and unflagging of courses. Results come as
 * LiveData of DataWrapper. The write calls return an ApiResult rather than the changed course.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapper

interface CourseRepository {
    fun listAllCourses(
        studentId: Long,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapper<List<Course>>>

    fun flagCourse(
        studentId: Long,
        semesterId: Long,
        courseId: Long,
        flaggedType: String
    ): LiveData<DataWrapper<ApiResult>>

    /**
     * Takes semesterId before studentId, the reverse of flagCourse, and returns AdvisingInfo
     * rather than a course list.
     */
    fun listFlaggedCourses(
        semesterId: Long,
        studentId: Long
    ): LiveData<DataWrapper<AdvisingInfo>>

    /**
     * Needs only the flag's own id, not the student or semester.
     */
    fun deleteFlaggedCourse(id: Long): LiveData<DataWrapper<ApiResult>>
}
