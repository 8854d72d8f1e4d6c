/*
 * Declares course search results cached per semesterId, plus an unkeyed V3 set, each with its own
 * timestamp getter.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.Course

interface CourseSearchCache {
    fun listCourses(semesterId: Long): List<Course>?

    fun getCourseDateTime(semesterId: Long): Date

    fun saveCourses(semesterId: Long, courses: List<Course>)

    fun getCourseDateTimeV3(): Date

    fun listCoursesV3(): List<Course>?

    fun saveCoursesV3(courses: List<Course>)
}
