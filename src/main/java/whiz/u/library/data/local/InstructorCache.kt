/*
 * Declares an instructor's cache: advisee list, academic statuses, current semester, menu, and
 * schedules per semesterId. The current semester and the term schedules are saved with an
 * expiredPeriod and have non-null timestamp getters.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.AcademicStatus
import whiz.u.library.data.entity.AdviseeListResponse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.MenuResponse

interface InstructorCache {
    fun getLatestAdviseeTime(): Date

    fun listAdvisees(): List<AdviseeListResponse>?

    fun saveAdvisees(students: List<AdviseeListResponse>)

    fun listAcademicStatuses(): List<AcademicStatus>?

    fun saveAcademicStatuses(statuses: List<AcademicStatus>)

    fun getCurrentSemester(): EnrollmentSemester?

    fun saveCurrentSemester(semester: EnrollmentSemester, expiredPeriod: Long)

    fun getLatestCurrentSemesterTime(): Date

    fun getScheduleByTerm(semesterId: Long): EnrollmentSemester?

    fun getInstructorMenu(): MenuResponse?

    fun saveInstructorMenu(menu: MenuResponse)

    /**
     * Argument order is the term first, then semesterId, then expiredPeriod, while
     * getScheduleByTerm takes only the id.
     */
    fun saveScheduleByTerm(term: EnrollmentSemester, semesterId: Long, expiredPeriod: Long)

    fun getLatestScheduleByTermTime(semesterId: Long): Date
}
