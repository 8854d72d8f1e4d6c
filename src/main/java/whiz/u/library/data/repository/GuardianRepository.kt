/*
 * Declares what a guardian's app needs: the guardian's profile and menu, the list of guardians,
 * actions to confirm, decline or remove a guardian or remove a student, and student views such as
 * current semester, registration result, grade semesters, curriculum, menu and current
 * examinations. Student views take the student's Long id, while guardian actions take a String id;
 * every result is LiveData of DataWrapper.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.Menu
import whiz.u.library.data.entity.MenuResponse

interface GuardianRepository {
    fun getProfile(isNetworkPreferred: Boolean): LiveData<DataWrapper<Guardian>>
    fun getCurrentSemester(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<EnrollmentSemester>>

    fun getStudentRegistrationResult(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<EnrollmentSemester>>

    fun listGradeSemesters(studentId: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AcademicRecordSemester>>>

    fun listGuardians(): LiveData<DataWrapper<List<Guardian>>>
    fun getStudentMenu(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<MenuResponse>>

    fun confirmGuardianRequest(guardianId: String): LiveData<DataWrapper<String>>
    fun declineGuardian(guardianId: String): LiveData<DataWrapper<String>>
    fun removeGuardian(guardianId: String): LiveData<DataWrapper<String>>
    fun getCurriculum(
        studentId: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<Curriculum>>

    fun getGuardianMenu(isNetworkPreferred: Boolean): LiveData<DataWrapper<List<Menu>>>
    fun listStudentCurrentExaminations(
        id: Long,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<List<EnrollmentCourse>>>
    /**
     * Takes the student id as a String, unlike the Long ids the student reads use.
     */
    fun removeStudent(id: String): LiveData<DataWrapper<String>>
}
