/*
 * Provides three payment-list fetches as Singles that subscribe a referenced request value, do the
 * work on the IO scheduler and emit on the Android main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.FetchOnSubscribe2
import unnamed.EndpointFetcher
import unnamed.ScheduleFetcher
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.PaymentListApi

class PaymentListApiImpl : PaymentListApi {

  /**
   * No parameters reach the request, so each subscription repeats the same fetch. getPaymentListV2
   * differs only in the source it subscribes.
   */
  override fun getPaymentList(): Single<ApiResponse> =
    Single.create<ApiResponse> { EndpointFetcher.payments.subscribe(it) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  override fun getPaymentListV2(): Single<ApiResponse> =
    Single.create<ApiResponse> { FetchOnSubscribe2.PAYMENTS.subscribe(it) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())

  override fun getSemestersPaymentList(): Single<ApiResponse> =
    Single.create<ApiResponse> { ScheduleFetcher.SEMESTERS_PAYMENTS.subscribe(it) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
}
