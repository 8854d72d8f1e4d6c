/*
 * Fetches bill payment information, either overall or for one semester, as cold Singles of
 * ApiResponse that run on the IO scheduler and emit on the Android main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.EndpointSubscriber2
import unnamed.SessionFetchSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.TUBillPaymentApi

@Suppress("UNCHECKED_CAST")
class TUBillPaymentApiImpl : TUBillPaymentApi {
    override fun getPaymentInformation(): Single<ApiResponse> =
        Single.create<ApiResponse>(
            EndpointSubscriber2
                .billPayment as SingleOnSubscribe<ApiResponse>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * A new SessionFetchSubscriber is built on each call from the semester id and the fixed value
     * 2.
     */
    override fun getPaymentInformationBySemester(semesterId: Long): Single<ApiResponse> =
        Single.create<ApiResponse>(
            SessionFetchSubscriber(
                semesterId,
                2
            ) as SingleOnSubscribe<ApiResponse>
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
