/*
 * Declares a cache for an adviser's view of each advisee. Every method except the menu pair is
 * keyed by the student's studentId. Each kind of data pairs a nullable getter with a save and a
 * timestamp getter, so a caller can check freshness before reading the cached copy or fetching
 * again.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.AdvisingLog
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.MenuResponse

interface AdviseeCache {
    fun getMenu(): MenuResponse?

    fun saveMenu(menu: MenuResponse)

    fun listAdvisingLogs(studentId: Long): List<AdvisingLog>?

    fun getLatestAdvisingLogTime(studentId: Long): Date

    fun listGrades(studentId: Long): List<AcademicRecordSemester>?

    fun getLatestGradeTime(studentId: Long): Date

    fun getCurrentSchedule(studentId: Long): EnrollmentSemester?

    fun getLatestCurrentScheduleTime(studentId: Long): Date

    fun getCurriculum(studentId: Long): Curriculum?

    fun getCurriculumV3(studentId: Long): Curriculum?

    fun getLatestCurriculumTime(studentId: Long): Date

    /**
     * Plain and V3 curricula are separate methods with separate timestamps, so pair each getter
     * and time check with the save of the same variant.
     */
    fun getLatestCurriculumTimeV3(studentId: Long): Date

    fun listExaminationCourses(studentId: Long): List<EnrollmentCourse>?

    fun getLatestExaminationCourseTime(studentId: Long): Date

    fun saveAdvisingLogs(studentId: Long, logs: List<AdvisingLog>)

    fun saveGrades(studentId: Long, semesters: List<AcademicRecordSemester>)

    fun saveCurrentSchedule(studentId: Long, semester: EnrollmentSemester)

    fun saveCurriculum(studentId: Long, curriculum: Curriculum)

    fun saveCurriculumV3(studentId: Long, curriculum: Curriculum)

    /**
     * Among this interface's saves, only examination courses also take an expiredPeriod.
     */
    fun saveExaminationCourses(studentId: Long, courses: List<EnrollmentCourse>, expiredPeriod: Long)
}
