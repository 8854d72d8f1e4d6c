/*
 * Wraps payment confirmation and registered-schedule lookups in Singles of ApiResponse. Each is
 * built per subscription, runs on the IO scheduler and is delivered on the Android main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiEndpointSingle
import unnamed.IdEndpointSubscriber
import unnamed.RemoteFetchOnSubscribe2
import unnamed.RemoteFetchSingle
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.PaymentConfirmationApi

/**
 * Covers the emitter casts, which only change the compile-time type, so the request objects see
 * the caller's emitter as SingleEmitter<Any>.
 */
@Suppress("UNCHECKED_CAST")
class PaymentConfirmationApiImpl : PaymentConfirmationApi {

  override fun confirmPayment(orderId: Long): Single<ApiResponse> =
    Single.create<ApiResponse> {
      IdEndpointSubscriber(orderId, 3).subscribe(it as SingleEmitter<Any>)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

  /**
   * V2 takes no order id and subscribes a referenced PAYMENT_CONFIRM value instead of constructing
   * a request object.
   */
  override fun confirmPaymentV2(): Single<ApiResponse> =
    Single.create<ApiResponse> {
      ApiEndpointSingle.PAYMENT_CONFIRM.subscribe(it)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

  override fun getRegisteredSchedule(orderId: Long): Single<ApiResponse> =
    Single.create<ApiResponse> {
      RemoteFetchOnSubscribe2(orderId, 4).subscribe(it as SingleEmitter<Any>)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

  /**
   * Uses the same order id as getRegisteredSchedule but a different request object and flag value:
   * 1 instead of 4.
   */
  override fun getRegisteredScheduleV2(orderId: Long): Single<ApiResponse> =
    Single.create<ApiResponse> { RemoteFetchSingle(orderId, 1).subscribe(it as SingleEmitter<Any>) }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
}
