/*
 * Declares listing, approving and rejecting student withdrawal requests within a class group. The
 * class group ID is a String, while student IDs are Long.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalClassMember

interface WithdrawalStudentRequestRepository {

    /**
     * Approve and reject take identical parameters, so only the method called decides the outcome.
     */
    fun approveWithdrawalStudentRequest(
        classGroupId: String,
        studentId: Long,
        reason: String
    ): LiveData<DataWrapperX<String>>

    fun listWithdrawalStudentRequest(classGroupId: String): LiveData<DataWrapperX<List<WithdrawalClassMember>>>

    fun rejectWithdrawalStudentRequest(
        classGroupId: String,
        studentId: Long,
        reason: String
    ): LiveData<DataWrapperX<String>>
}
