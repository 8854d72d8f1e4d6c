/*
 * Declares storage for current examination courses, saved with an expiredPeriod and read alongside
 * a nullable timestamp.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.EnrollmentCourse

interface ExaminationCache {
    fun listCurrentExaminations(): List<EnrollmentCourse>?

    fun saveCurrentExaminations(courses: List<EnrollmentCourse>, expiredPeriod: Long)

    fun getCurrentExaminationDateTime(): Date?
}
