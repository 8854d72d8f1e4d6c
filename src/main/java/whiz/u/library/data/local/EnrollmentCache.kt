/*
 * Declares storage for the current schedule, with a nullable timestamp, and for a list of
 * enrollment semesters.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.EnrollmentSemester

interface EnrollmentCache {
    fun getCurrentSchedule(): EnrollmentSemester?

    fun saveCurrentSchedule(semester: EnrollmentSemester)

    fun getCurrentScheduleDateTime(): Date?

    fun saveEnrollments(enrollments: List<EnrollmentSemester>)

    /**
     * Takes a String semesterId, unlike the Long semester ids used by other caches in this
     * package.
     */
    fun getSchedule(semesterId: String): EnrollmentSemester?
}
