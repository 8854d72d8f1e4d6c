/*
 * Wraps each registration-queue request in an RxJava Single of ApiResponseX, which runs on the IO
 * scheduler when subscribed and reports on the Android main thread. Reads are keyed by student
 * code or queue id, while the two submit methods send a queue id plus user-entered text.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import unnamed.ApiFetchSubscriber
import unnamed.ApiRequestSubscriber4
import unnamed.CancelQueueRequest
import unnamed.RemoteFetchSingle
import unnamed.ReviewSubmitSubscriber

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.RegQApi

/**
 * Covers the unchecked casts to SingleOnSubscribe<ApiResponseX>; because of erasure, the emitted
 * type is not verified at runtime.
 */
@Suppress("UNCHECKED_CAST")
class RegQApiImpl : RegQApi {

    override fun getQueue(studentCode: String): Single<ApiResponseX> {
        return Single.create(
            ApiRequestSubscriber4(studentCode, 2) as SingleOnSubscribe<ApiResponseX>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getQueueHistory(studentCode: String): Single<ApiResponseX> {
        return Single.create(
            ApiFetchSubscriber(studentCode, 3) as SingleOnSubscribe<ApiResponseX>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getQueuePending(queueId: Long): Single<ApiResponseX> {
        return Single.create(
            RemoteFetchSingle(queueId, 2) as SingleOnSubscribe<ApiResponseX>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun submitCancelRequest(queueId: Long, result: String, detail: String): Single<ApiResponseX> {
        return Single.create<ApiResponseX>(
            CancelQueueRequest(queueId, result, detail)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun submitEvaluation(queueId: Long, rate: Int, review: String): Single<ApiResponseX> {
        // Note the argument order: the request object takes review before rate, the reverse of
        // this method's parameters.
        return Single.create(
            ReviewSubmitSubscriber(queueId, review, rate) as SingleOnSubscribe<ApiResponseX>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
