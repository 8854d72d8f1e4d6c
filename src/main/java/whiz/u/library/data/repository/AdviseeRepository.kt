/*
 * Declares adviser-side reads and writes for one advisee, each returned as LiveData and mostly
 * keyed by the advisee's Long id. Reads that accept isNetworkPreferred default it to false. Status
 * submission and log creation do not take the flag. Three methods wrap their results in
 * DataWrapperX rather than DataWrapper, so callers must unwrap the two kinds differently.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.AdvisingLog
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.Curriculum
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.MenuResponse
import whiz.u.library.data.entity.Student

interface AdviseeRepository {
    fun getAdviseeInfo(id: Long): LiveData<DataWrapper<Student>>
    fun getCurriculum(id: Long, isNetworkPreferred: Boolean = false): LiveData<DataWrapper<Curriculum>>
    /**
     * Returns the same Curriculum type as getCurriculum, but wrapped in DataWrapperX.
     */
    fun getCurriculumV3(id: Long, isNetworkPreferred: Boolean = false): LiveData<DataWrapperX<Curriculum>>
    fun getAdvisingStatus(id: Long): LiveData<DataWrapper<AdvisingStatus>>
    fun submitAdvisingStatus(id: Long, advisingStatus: AdvisingStatus): LiveData<DataWrapper<ApiResult>>
    fun getCurrentSchedule(id: Long, isNetworkPreferred: Boolean = false): LiveData<DataWrapper<EnrollmentSemester>>
    fun listGrades(id: Long, isNetworkPreferred: Boolean = false): LiveData<DataWrapper<List<AcademicRecordSemester>>>
    fun listExaminations(id: Long, isNetworkPreferred: Boolean = false): LiveData<DataWrapper<List<EnrollmentCourse>>>
    /**
     * Takes no advisee id, unlike the other methods here.
     */
    fun getMenu(isNetworkPreferred: Boolean = false): LiveData<DataWrapper<MenuResponse>>
    fun listAdvisingLogs(id: Long, isNetworkPreferred: Boolean = false): LiveData<DataWrapper<List<AdvisingLog>>>
    /**
     * Sends the log text as a plain String and returns an ApiResult rather than the created log.
     */
    fun createLog(id: Long, message: String): LiveData<DataWrapper<ApiResult>>
    fun getStudentAllClasses(
        adviseeId: Long,
        semesterId: Long,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapperX<EnrollmentSemester>>
    /**
     * Takes the same advisee and semester ids as getStudentAllClasses, plus weekOfYear.
     */
    fun getStudentScheduleByWeek(
        adviseeId: Long,
        semesterId: Long,
        weekOfYear: Int,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapperX<EnrollmentSemester>>
}
