/*
 * Each method lists, approves or rejects a class group's student withdrawal requests through the
 * matching WithdrawalStudentRequestApiImpl call. The subscription is made inside a new
 * MutableLiveData's init block, so the request runs at once and its success consumer writes the
 * response into that LiveData. On failure the stack trace is printed and the returned LiveData
 * never gets a value. Approve and reject take the same arguments and differ only in the remote
 * call and the consumer they pass.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseConsumer
import unnamed.LiveDataResponseConsumer
import unnamed.ResponseConsumer4
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalClassMember
import whiz.u.library.data.remote.impl.WithdrawalStudentRequestApiImpl
import whiz.u.library.data.repository.WithdrawalStudentRequestRepository

class WithdrawalStudentRequestRepositoryImpl constructor(
    private val remoteSource : WithdrawalStudentRequestApiImpl
): WithdrawalStudentRequestRepository {
    override fun listWithdrawalStudentRequest(classGroupId: String): LiveData<DataWrapperX<List<WithdrawalClassMember>>> {
        return object : MutableLiveData<DataWrapperX<List<WithdrawalClassMember>>>() {
            init {
                remoteSource.listWithdrawalStudentRequest(classGroupId).subscribe(
                    ApiResponseConsumer(this, 23),
                    { it.printStackTrace() }
                )
            }
        }
    }

    override fun approveWithdrawalStudentRequest(
        classGroupId: String,
        studentId: Long,
        reason: String
    ): LiveData<DataWrapperX<String>> {
        return object : MutableLiveData<DataWrapperX<String>>() {
            init {
                // Calling this twice sends two requests, and each returned LiveData receives only
                // its own response.
                remoteSource.approveWithdrawalStudentRequest(classGroupId, studentId, reason).subscribe(
                    ResponseConsumer4(this, 23),
                    { it.printStackTrace() }
                )
            }
        }
    }

    override fun rejectWithdrawalStudentRequest(
        classGroupId: String,
        studentId: Long,
        reason: String
    ): LiveData<DataWrapperX<String>> {
        return object : MutableLiveData<DataWrapperX<String>>() {
            init {
                remoteSource.rejectWithdrawalStudentRequest(classGroupId, studentId, reason).subscribe(
                    LiveDataResponseConsumer(this, 26),
                    { it.printStackTrace() }
                )
            }
        }
    }

}
