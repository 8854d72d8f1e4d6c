/*
 * Handles course withdrawal as cold Singles of ApiResponseX that run on the IO scheduler and emit
 * on the Android main thread. It lists withdrawal courses, withdraws a course with a reason and
 * password, and cancels a withdrawal.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiRequestSubscriber
import unnamed.FetchOnSubscribe3
import unnamed.PaymentWithdrawSubscriber
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.WithdrawalApi

@Suppress("UNCHECKED_CAST")
class WithdrawalApiImpl : WithdrawalApi {


    /**
     * A new ApiRequestSubscriber is built on each call from the course id and the fixed value 3.
     */
    override fun cancelCourseWithdrawal(courseId: Long): Single<ApiResponseX> =
        Single.create<ApiResponseX>(
            ApiRequestSubscriber(
                courseId,
                3
            ) as SingleOnSubscribe<ApiResponseX>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun getWithdrawalCourses(): Single<ApiResponseX> = Single.create<ApiResponseX>(
        FetchOnSubscribe3.WITHDRAWAL as SingleOnSubscribe<ApiResponseX>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * The password is passed through as given to PaymentWithdrawSubscriber, together with the
     * course id, the reason and the fixed value 1. This class neither stores nor logs it.
     */
    override fun withdrawCourse(
        courseId: Long,
        reason: String,
        password: String
    ): Single<ApiResponseX> = Single.create<ApiResponseX>(
        PaymentWithdrawSubscriber(
            courseId,
            reason,
            password,
            1
        ) as SingleOnSubscribe<ApiResponseX>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
