/*
 * Declares a guardian-side cache holding the guardian's own profile and menu, plus data kept per
 * studentId. The per-student data covers the student's menu, examinations, grade semesters,
 * curriculum, current semester and registration result. Most kinds pair a nullable getter with a
 * save, and several also expose a timestamp for freshness checks.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.Menu
import whiz.u.library.data.entity.MenuResponse

interface GuardianCache {
    fun getProfile(): Guardian?

    fun saveProfile(guardian: Guardian)

    /**
     * The guardian menu is a plain List of Menu, whereas the per-student menu uses MenuResponse.
     */
    fun getGuardianMenu(): List<Menu>?

    fun saveGuardianMenu(guardianMenu: List<Menu>)

    fun getStudentMenu(studentId: Long): MenuResponse?

    fun saveStudentMenu(studentId: Long, menuResponse: MenuResponse)

    fun listCurrentExaminations(studentId: Long): List<EnrollmentCourse>?

    fun saveCurrentExaminations(studentId: Long, courses: List<EnrollmentCourse>, expiredPeriod: Long)

    fun listGradeSemesters(studentId: Long): List<AcademicRecordSemester>?

    fun saveGradeSemesters(studentId: Long, semesters: List<AcademicRecordSemester>)

    /**
     * The grade, curriculum and current-semester timestamps are non-null, while the registration
     * and examination timestamps below are nullable, so only the latter need a null check.
     */
    fun getGradeSemesterLatestDateTime(studentId: Long): Date

    fun getCurriculumLatestDateTime(studentId: Long): Date

    fun getCurriculum(studentId: Long): Curriculum?

    fun getCurrentSemester(studentId: Long): EnrollmentSemester?

    fun getLatestCurrentSemesterTime(studentId: Long): Date

    fun saveCurrentSemester(studentId: Long, semester: EnrollmentSemester)

    fun saveCurriculum(studentId: Long, curriculum: Curriculum)

    fun getStudentRegistrationDateTime(studentId: Long): Date?

    fun getCurrentExaminationDateTime(studentId: Long): Date?

    fun getStudentRegistrationResult(studentId: Long): EnrollmentSemester?

    fun saveStudentRegistrationResult(studentId: Long, semester: EnrollmentSemester)
}
