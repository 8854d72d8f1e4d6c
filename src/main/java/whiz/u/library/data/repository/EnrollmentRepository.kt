/*
 * Declares a student's schedule reads. The semester-id methods return DataWrapperX, while the
 * current and named-semester reads return DataWrapper. Every method defaults isNetworkPreferred to
 * false.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester

interface EnrollmentRepository {
    fun getStudentAllClasses(
        semesterId: Long,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapperX<EnrollmentSemester>>

    /**
     * Takes the same semester id as getStudentAllClasses, plus weekOfYear.
     */
    fun getStudentScheduleByWeek(
        semesterId: Long,
        weekOfYear: Int,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapperX<EnrollmentSemester>>

    fun getStudentCurrentSchedule(
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapper<EnrollmentSemester>>

    /**
     * Selects the semester by a String rather than a Long id.
     */
    fun getStudentSchedule(
        semester: String,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapper<EnrollmentSemester>>
}
