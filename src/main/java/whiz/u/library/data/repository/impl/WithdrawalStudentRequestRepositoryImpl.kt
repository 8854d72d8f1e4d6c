package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalClassMember
import whiz.u.library.data.remote.impl.WithdrawalStudentRequestApiImpl
import whiz.u.library.data.repository.WithdrawalStudentRequestRepository

class WithdrawalStudentRequestRepositoryImpl constructor(
    private val remoteSource : WithdrawalStudentRequestApiImpl
): WithdrawalStudentRequestRepository {
    /**
     * Each call returns a new LiveData and sends its own request immediately, so repeated calls
     * repeat the request.
     */
    override fun listWithdrawalStudentRequest(classGroupId: String): LiveData<DataWrapperX<List<WithdrawalClassMember>>> {
        return object : LiveData<DataWrapperX<List<WithdrawalClassMember>>>() {
            init {
                // postValue is used because the result may arrive off the main thread. An error is
                // only printed and posts nothing.
                remoteSource.listWithdrawalStudentRequest(classGroupId).subscribe(
                    { postValue(it) },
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
        return object : LiveData<DataWrapperX<String>>() {
            init {
                // Approve and reject share this shape: if the call fails, observers of the
                // returned LiveData get no value.
                remoteSource.approveWithdrawalStudentRequest(classGroupId, studentId, reason).subscribe(
                    { postValue(it) },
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
        return object : LiveData<DataWrapperX<String>>() {
            init {
                remoteSource.rejectWithdrawalStudentRequest(classGroupId, studentId, reason).subscribe(
                    { postValue(it) },
                    { it.printStackTrace() }
                )
            }
        }
    }

}
