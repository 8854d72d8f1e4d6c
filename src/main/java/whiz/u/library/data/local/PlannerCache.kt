/*
 * Declares storage for a single registration result with a nullable timestamp, neither keyed by
 * any id.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.EnrollmentSemester

interface PlannerCache {
    fun getRegistrationDateTime(): Date?

    fun getRegistrationResult(): EnrollmentSemester?

    fun saveRegistrationResult(registrationResult: EnrollmentSemester)
}
