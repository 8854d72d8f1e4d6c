/*
 * Declares queue calls: pending status by queue id, history and current queue by student code, and
 * for a queue either a rating with a review or a cancel request with result and detail.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

/**
 * RegQ: ระบบจองคิว
 */
interface RegQApi {

    fun getQueuePending(queueId: Long): Single<ApiResponseX>

    /** ดูประวัติ การเข้าคิว สำหรับ นศ. */
    fun getQueueHistory(studentCode: String): Single<ApiResponseX>

    /** ดูคิวสำหรับ นศ. */
    fun getQueue(studentCode: String): Single<ApiResponseX>

    fun submitEvaluation(
        queueId: Long,
        rate: Int,
        review: String
    ): Single<ApiResponseX>

    fun submitCancelRequest(
        queueId: Long,
        result: String,
        detail: String
    ): Single<ApiResponseX>
}
