/*
 * Declares review of student withdrawal requests in a class group: list them by classGroupId, and
 * approve or reject one by student id with a reason. All three return ApiResponseX.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

/**
 * ดำเนินการ: คำร้องขอถอนรายวิชา ของ นศ.
 */
interface WithdrawalStudentRequestApi {

    fun listWithdrawalStudentRequest(classGroupId: String): Single<ApiResponseX>

    fun approveWithdrawalStudentRequest(
        classGroupId: String,
        studentId: Long,
        reason: String
    ): Single<ApiResponseX>

    fun rejectWithdrawalStudentRequest(
        classGroupId: String,
        studentId: Long,
        reason: String
    ): Single<ApiResponseX>
}
