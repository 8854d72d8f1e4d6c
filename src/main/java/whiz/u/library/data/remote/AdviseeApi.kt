/*
 * Declares advising operations on one advisee, most keyed by a Long advisee id. Most of them
 * return a Single of ApiResponse. The class list, the weekly schedule and getCurriculumV3 return
 * ApiResponseX instead, so callers must handle two response types.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX

interface AdviseeApi {

    fun createLog(
            id: Long,
            message: String) : Single<ApiResponse>

    /**
     * messageId is a String while the advisee id is a Long, so the two identifiers cannot be
     * swapped by mistake without a compile error.
     */
    fun editLog(
            id: Long,
            messageId: String,
            message: String): Single<ApiResponse>

    fun getStudentAllClasses(adviseeId: Long,
                             semesterId: Long
    ): Single<ApiResponseX>

    /**
     * The week is chosen by an Int weekOfYear together with the Long semesterId. This declaration
     * does not limit the accepted range.
     */
    fun getStudentScheduleByWeek(
            adviseeId: Long,
            semesterId: Long,
            weekOfYear: Int): Single<ApiResponseX>

    fun getMenu(): Single<ApiResponse>

    fun getAdviseeInfo(id: Long): Single<ApiResponse>

    fun getAdvisingStatus(id: Long): Single<ApiResponse>

    fun submitAdvisingStatus(id: Long, advisingStatus: AdvisingStatus): Single<ApiResponse>

    fun listExaminations(id: Long): Single<ApiResponse>

    fun listAdvisingLogs(id: Long): Single<ApiResponse>

    fun listGrades(id: Long): Single<ApiResponse>

    fun getCurriculum(id: Long): Single<ApiResponse>

    /**
     * Takes the same Long id as getCurriculum but returns ApiResponseX.
     */
    fun getCurriculumV3(id: Long): Single<ApiResponseX>

    fun getClassSchedule(id: Long): Single<ApiResponse>
}
