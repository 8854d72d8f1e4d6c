/*
 * Implements the withdrawal-request API by wrapping each call in an RxJava Single. The work of
 * each Single is delegated to a subscriber object built from the call's arguments. Because
 * Single.create runs that object only on subscription, nothing happens until a caller subscribes.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import unnamed.ApiFetchSubscriber3
import unnamed.PostRequestSubscriber2
import unnamed.WithdrawalRejectSubscriber
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.WithdrawalStudentRequestApi

class WithdrawalStudentRequestApiImpl : WithdrawalStudentRequestApi {
    /**
     * Passes the group id, student id and reason unchanged to PostRequestSubscriber2 and casts it
     * to the SingleOnSubscribe type that Single.create expects.
     */
    override fun approveWithdrawalStudentRequest(
        classGroupId: String,
        studentId: Long,
        reason: String
    ): Single<ApiResponseX> = Single.create(PostRequestSubscriber2(classGroupId, studentId, reason) as SingleOnSubscribe<ApiResponseX>)

    /**
     * Hands the group id to ApiFetchSubscriber3 together with the fixed value 2.
     */
    override fun listWithdrawalStudentRequest(classGroupId: String): Single<ApiResponseX> =
        Single.create(ApiFetchSubscriber3(classGroupId, 2) as SingleOnSubscribe<ApiResponseX>)

    /**
     * Takes the same three arguments as approval, but hands them to WithdrawalRejectSubscriber.
     */
    override fun rejectWithdrawalStudentRequest(
        classGroupId: String,
        studentId: Long,
        reason: String
    ): Single<ApiResponseX> = Single.create(WithdrawalRejectSubscriber(classGroupId, studentId, reason) as SingleOnSubscribe<ApiResponseX>)
}
