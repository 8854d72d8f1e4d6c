/*
 * Declares course listing by Long semester id with DataWrapper, and a V3 form that takes no
 * semester and returns DataWrapperX. Both default isNetworkPreferred to false.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.Course
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX

interface CourseSearchRepository {
    fun listCourses(
        semesterId: Long,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapper<List<Course>>>

    fun listCoursesV3(
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapperX<List<Course>>>
}
