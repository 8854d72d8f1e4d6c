/*
 * Declares storage for all of one student's courses, with a non-null timestamp for freshness
 * checks.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.Course

interface CourseCache {
    fun listAllCourses(currentStudentId: Long): List<Course>?

    fun getLatestAllCourseTime(currentStudentId: Long): Date

    fun saveAllCourses(courses: List<Course>, currentStudentId: Long)
}
