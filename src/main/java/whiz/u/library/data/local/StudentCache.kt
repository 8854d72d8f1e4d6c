/*
 * Declares a student-side cache whose methods take no id parameters. It holds the profile, menu,
 * grade semesters, and plain and V3 curricula, with timestamps for the grades and both curriculum
 * variants.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.Student

interface StudentCache {
    fun saveProfile(student: Student)

    fun getProfile(): Student?

    fun saveStudentMenu(menu: MenuResponse)

    fun getStudentMenu(): MenuResponse?

    fun listGradeSemesters(): List<AcademicRecordSemester>?

    fun saveGradeSemesters(semesters: List<AcademicRecordSemester>)

    fun getGradeSemesterLatestDateTime(): Date

    fun getCurriculumLatestDateTime(): Date

    fun getCurriculum(): Curriculum?

    fun getCurriculumV3(): Curriculum?

    fun saveCurriculum(curriculum: Curriculum)

    fun saveCurriculumV3(curriculum: Curriculum)

    /**
     * The V3 curriculum has its own timestamp, separate from getCurriculumLatestDateTime, so check
     * the one that matches the variant being read.
     */
    fun getCurriculumLatestDateTimeV3(): Date
}
