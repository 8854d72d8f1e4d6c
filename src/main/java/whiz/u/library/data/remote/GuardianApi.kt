/*
 * Declares guardian-side operations. Guardian and remove-student calls use String ids, while the
 * academic queries take a Long student id. Every member returns a Single of ApiResponse.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface GuardianApi {

    fun removeStudent(id: String): Single<ApiResponse>

    fun getStudentMenu(): Single<ApiResponse>

    fun removeGuardian(guardianId: String): Single<ApiResponse>

    fun getProfile() : Single<ApiResponse>

    fun getGuardianMenu() : Single<ApiResponse>

    fun listGuardians(): Single<ApiResponse>

    /**
     * Confirm and decline take the same String guardianId, so only the choice of method decides
     * the outcome.
     */
    fun confirmGuardianRequest(guardianId: String): Single<ApiResponse>

    fun declineGuardian(guardianId: String): Single<ApiResponse>

    fun listGradeSemesters(studentId: Long): Single<ApiResponse>

    fun getCurrentSemester(studentId: Long): Single<ApiResponse>

    fun getCurriculum(studentId: Long): Single<ApiResponse>

    fun listStudentCurrentExaminations(id: Long): Single<ApiResponse>

    fun getStudentRegistrationResult(id: Long): Single<ApiResponse>
}
