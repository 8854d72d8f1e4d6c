/*
 * Handles registration-queue operations: a student's current queue, its history, a queue's pending
 * state, and submitting a cancel request or an evaluation. There is no cache, so each call starts
 * a network request from the init block of the LiveData it returns. Results are wrapped in
 * DataWrapperX rather than DataWrapper. The three reads return named open subclasses for their
 * consumers; the two submissions use anonymous MutableLiveData.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseConsumer
import unnamed.ErrorConsumer
import unnamed.EventImageObserver
import unnamed.FacultyAttendeeObserver
import unnamed.DeleteStaffObserver
import unnamed.LiveDataResponseConsumer
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseHandler
import unnamed.ResponseDispatchConsumer
import unnamed.StaffObserver
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Queue
import whiz.u.library.data.entity.QueueHistory
import whiz.u.library.data.entity.QueueRemaining
import whiz.u.library.data.remote.impl.RegQApiImpl
import whiz.u.library.data.repository.RegQRepository

/**
 * Holds only a remote source, so no method here can serve data offline.
 */
class RegQRepositoryImpl(
    private val remoteSource: RegQApiImpl
) : RegQRepository {

    /**
     * studentCode goes to the remote call unchanged; an empty code is not rejected here.
     */
    override fun getQueue(studentCode: String): LiveData<DataWrapperX<Queue>> =
        object : RegQRepositoryImplGetQueue1() {
            init {
                remoteSource.getQueue(studentCode)
                    .subscribe(ApiResponseConsumer(this, 19), DeleteStaffObserver.onGetQueueError)
            }
        }

    /**
     * Returns a list; each call fetches the whole history again.
     */
    override fun getQueueHistory(studentCode: String): LiveData<DataWrapperX<List<QueueHistory>>> =
        object : RegQRepositoryImplGetQueueHistory1() {
            init {
                remoteSource.getQueueHistory(studentCode)
                    .subscribe(LiveDataResponseConsumer(this, 21), EventImageObserver.onGetQueueHistoryError)
            }
        }

    /**
     * Keyed by queueId rather than student code; calling again issues a fresh request, so repeated
     * polling means repeated calls.
     */
    override fun getQueuePending(queueId: Long): LiveData<DataWrapperX<QueueRemaining>> =
        object : RegQRepositoryImplGetQueuePending1() {
            init {
                remoteSource.getQueuePending(queueId)
                    .subscribe(ResponseDispatchConsumer(this, 19), FacultyAttendeeObserver.onGetQueuePendingError)
            }
        }

    /**
     * result and detail are forwarded as given, without checks here.
     */
    override fun submitCancelRequest(
        queueId: Long,
        result: String,
        detail: String
    ): LiveData<DataWrapperX<Boolean>> =
        object : MutableLiveData<DataWrapperX<Boolean>>() {
            init {
                remoteSource.submitCancelRequest(queueId, result, detail)
                    .subscribe(LiveDataResponseConsumer2(this, 20), StaffObserver.onSubmitCancelRequestError)
            }
        }

    /**
     * rate is passed unchanged, and no range check happens here.
     */
    override fun submitEvaluation(
        queueId: Long,
        rate: Int,
        review: String
    ): LiveData<DataWrapperX<Boolean>> =
        object : MutableLiveData<DataWrapperX<Boolean>>() {
            init {
                remoteSource.submitEvaluation(queueId, rate, review)
                    .subscribe(LiveDataResponseHandler(this, 21), ErrorConsumer.submitEvaluationError)
            }
        }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class RegQRepositoryImplGetQueue1 : MutableLiveData<DataWrapperX<Queue>>()
/**
 * Like the other RegQ classes, each is a distinct type, so a consumer must cast to the one its
 * method actually uses.
 */
open class RegQRepositoryImplGetQueueHistory1 : MutableLiveData<DataWrapperX<List<QueueHistory>>>()
open class RegQRepositoryImplGetQueuePending1 : MutableLiveData<DataWrapperX<QueueRemaining>>()
