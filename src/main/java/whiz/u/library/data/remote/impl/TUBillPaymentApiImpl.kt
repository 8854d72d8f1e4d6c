package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.EndpointSubscriber2
import unnamed.SessionFetchSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.TUBillPaymentApi

class TUBillPaymentApiImpl : TUBillPaymentApi {
    override fun getPaymentInformation(): Single<ApiResponse> =
        Single.create<ApiResponse>(
            EndpointSubscriber2
                .billPayment
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * This fetches payment data for one semester only. getPaymentInformation takes no semester and
     * uses a separate shared subscriber.
     */
    override fun getPaymentInformationBySemester(semesterId: Long): Single<ApiResponse> =
        Single.create<ApiResponse>(
            SessionFetchSubscriber(
                semesterId,
                2
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
