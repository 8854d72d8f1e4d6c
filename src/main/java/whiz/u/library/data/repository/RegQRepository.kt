/*
 * Declares queue operations that return LiveData of DataWrapperX. The lookups of a queue and its
 * history start from a student code, while the pending, cancel and evaluation calls take a queue
 * ID.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Queue
import whiz.u.library.data.entity.QueueHistory
import whiz.u.library.data.entity.QueueRemaining

interface RegQRepository {

    fun getQueue(studentCode: String): LiveData<DataWrapperX<Queue>>

    fun getQueueHistory(studentCode: String): LiveData<DataWrapperX<List<QueueHistory>>>

    fun getQueuePending(queueId: Long): LiveData<DataWrapperX<QueueRemaining>>

    fun submitCancelRequest(queueId: Long, result: String, detail: String): LiveData<DataWrapperX<Boolean>>

    /**
     * rate is a plain Int, and this signature enforces no range on it.
     */
    fun submitEvaluation(queueId: Long, rate: Int, review: String): LiveData<DataWrapperX<Boolean>>
}
