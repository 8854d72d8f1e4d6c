/*
 * Each method starts a call on WithdrawalApiImpl and returns a new MutableLiveData that the call's
 * success consumer fills, so callers observe the response instead of subscribing themselves. The
 * subscription is made in the LiveData's init block, so the request starts as soon as the method
 * is called, before anyone observes. The error handler only prints the stack trace and sets no
 * value. Every call builds a fresh LiveData and sends a fresh request, and nothing is kept between
 * calls.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseDispatcher
import unnamed.ResponseConsumer
import unnamed.ResponseLiveDataConsumer
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.WithdrawalSession
import whiz.u.library.data.remote.impl.WithdrawalApiImpl
import whiz.u.library.data.repository.WithdrawalRepository

class WithdrawalRepositoryImpl constructor(
    private val remoteSource: WithdrawalApiImpl
): WithdrawalRepository{
    override fun getWithdrawalCourses(): LiveData<DataWrapperX<WithdrawalSession>> {
        // The anonymous object extends the open subclass declared below rather than
        // MutableLiveData directly, so the consumer is handed that type.
        return object : WithdrawalRepositoryImplGetWithdrawalCourses1() {
            init {
                remoteSource.getWithdrawalCourses().subscribe(
                    ResponseConsumer(this, 24),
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
        return object : MutableLiveData<DataWrapperX<String>>() {
            init {
                remoteSource.withdrawCourse(courseId, reason, password).subscribe(
                    ResponseLiveDataConsumer(this, 22),
                    { it.printStackTrace() }
                )
            }
        }
    }

    override fun cancelCourseWithdrawal(courseId: Long): LiveData<DataWrapperX<String>> {
        return object : WithdrawalRepositoryImplCancelCourseWithdrawal() {
            init {
                remoteSource.cancelCourseWithdrawal(courseId).subscribe(
                    ApiResponseDispatcher(this, 22),
                    { it.printStackTrace() }
                )
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class WithdrawalRepositoryImplGetWithdrawalCourses1 : MutableLiveData<DataWrapperX<WithdrawalSession>>()
open class WithdrawalRepositoryImplCancelCourseWithdrawal : MutableLiveData<DataWrapperX<String>>()
