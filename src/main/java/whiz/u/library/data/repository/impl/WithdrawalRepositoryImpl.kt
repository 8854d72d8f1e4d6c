package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalSession
import whiz.u.library.data.remote.impl.WithdrawalApiImpl
import whiz.u.library.data.repository.WithdrawalRepository

class WithdrawalRepositoryImpl constructor(
    private val remoteSource: WithdrawalApiImpl
): WithdrawalRepository{
    /**
     * The request starts as soon as this LiveData is built, not when it gains an observer. A
     * failure is only printed, so observers then receive no value.
     */
    override fun getWithdrawalCourses(): LiveData<DataWrapperX<WithdrawalSession>> {
        return object : LiveData<DataWrapperX<WithdrawalSession>>() {
            init {
                // postValue lets the result be delivered from any thread.
                remoteSource.getWithdrawalCourses().subscribe(
                    { postValue(it) },
                    { it.printStackTrace() }
                )
            }
        }
    }

    override fun withdrawCourse(
        courseId: Long,
        reason: String,
        password: String
    ): LiveData<DataWrapperX<String>> {
        return object : LiveData<DataWrapperX<String>>() {
            init {
                remoteSource.withdrawCourse(courseId, reason, password).subscribe(
                    { postValue(it) },
                    { it.printStackTrace() }
                )
            }
        }
    }

    /**
     * Each call sends one request and posts at most one value, only on success.
     */
    override fun cancelCourseWithdrawal(courseId: Long): LiveData<DataWrapperX<String>> {
        return object : LiveData<DataWrapperX<String>>() {
            init {
                remoteSource.cancelCourseWithdrawal(courseId).subscribe(
                    { postValue(it) },
                    { it.printStackTrace() }
                )
            }
        }
    }
}
