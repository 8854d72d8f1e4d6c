/*
 * Maps the payment calls to Singles built with Single.create around a request object. These calls
 * cover gateway checkout by option, order or semester, tuition lookups, gateway listing,
 * bill-payment data, receipts and billing-address updates. The request object receives the
 * emitter, subscribeOn moves that work onto the IO scheduler, and observeOn hands the result to
 * the Android main thread. Every Single here is cold: the lambda runs once per subscriber, so
 * resubscribing repeats the request. This matters for checkout and address updates.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PaymentCheckoutSubscriber
import unnamed.PaymentCheckoutSubscriber2
import unnamed.BillPaymentBarcodeSingle
import unnamed.BillingAddressUpdateSubscriber
import unnamed.ThreeWayFetch
import unnamed.FetchOnSubscribe3
import unnamed.ApiRequestSingle
import unnamed.MultiModeRequestSubscriber
import unnamed.EntityFetchSubscriber
import unnamed.ApiRequestSubscriber3
import unnamed.ScheduleByTermSubscribe
import unnamed.InstructorMenuV2SubscribeSource
import unnamed.PaymentWithdrawSubscriber
import unnamed.SemesterPaymentRegistrationSingle
import unnamed.TuitionOrderSubscriber
import unnamed.EndpointSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.PaymentApi

/**
 * Needed for the casts to SingleEmitter<Any> and SingleEmitter<ApiResponseX>; because of erasure
 * they only change the static type.
 */
@Suppress("UNCHECKED_CAST")
class PaymentApiImpl : PaymentApi {

  override fun checkoutGateway(paymentOption: String, gatewayCode: String): Single<ApiResponse> {
    // Nothing is sent until subscription; the lambda then runs on an IO thread because subscribeOn
    // follows create in the chain.
    return Single.create<ApiResponse>() {
      ApiRequestSingle(paymentOption, gatewayCode, 1).subscribe(it)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Performs the same gateway checkout as checkoutGateway but ties it to one order; orderId goes
   * first to the request object, ahead of the option and code.
   */
  override fun checkoutGatewayByOrderId(
    paymentOption: String,
    gatewayCode: String,
    orderId: Long
  ): Single<ApiResponse> {
    return Single.create<ApiResponse> {
      PaymentCheckoutSubscriber(orderId, paymentOption, gatewayCode)
        .subscribe(it as SingleEmitter<Any>)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * Passes the same three values, in the same order, to PaymentCheckoutSubscriber2 instead.
   */
  override fun checkoutGatewayByOrderIdV2(
    paymentOption: String,
    gatewayCode: String,
    orderId: Long
  ): Single<ApiResponse> {
    return Single.create<ApiResponse> {
      PaymentCheckoutSubscriber2(orderId, paymentOption, gatewayCode).subscribe(it as SingleEmitter<Any>)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * The semester id takes the place of the order id, and the trailing 0 is forwarded unchanged to
   * PaymentWithdrawSubscriber.
   */
  override fun checkoutGatewayBySemester(
    paymentOption: String,
    gatewayCode: String,
    semesterId: Long
  ): Single<ApiResponse> {
    return Single.create<ApiResponse> {
      PaymentWithdrawSubscriber(semesterId, paymentOption, gatewayCode, 0)
        .subscribe(it as SingleEmitter<Any>)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * All three address fields are nullable and pass through as given, so a null field reaches the
   * request object unchanged; resubscribing sends the update again.
   */
  override fun updateBillingAddress(
    address1: String?,
    address2: String?,
    postalCode: String?
  ): Single<ApiResponseX> {
    return Single.create<ApiResponseX> {
      BillingAddressUpdateSubscriber(address1, address2, postalCode).subscribe(it as SingleEmitter<Any>)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * TUITION_FEES is referenced rather than constructed here, unlike the id-based lookups, so no
   * per-call values are passed in.
   */
  override fun getTuitionFees(): Single<ApiResponse> {
    return Single.create<ApiResponse> { InstructorMenuV2SubscribeSource.TUITION_FEES.subscribe(it) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun getTuitionFeesBySemester(semesterId: Long): Single<ApiResponse> {
    return Single.create<ApiResponse> {
      EntityFetchSubscriber(semesterId, 3).subscribe(it as SingleEmitter<Any>)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun getTuitionOrder(orderId: Long): Single<ApiResponse> {
    return Single.create<ApiResponse> { TuitionOrderSubscriber(orderId).subscribe(it) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun getTuitionOrderV2(orderId: Long): Single<ApiResponse> {
    return Single.create<ApiResponse> { ThreeWayFetch(orderId, 2).subscribe(it as SingleEmitter<Any>) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun getPaymentGateways(): Single<ApiResponse> {
    return Single.create<ApiResponse>() { FetchOnSubscribe3.PAYMENT_GATEWAYS.subscribe(it as SingleEmitter<Any>) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * amount is a Float, so a value such as 1234.56 becomes 1234.56005859375, about seven
   * significant digits, before it reaches BillPaymentBarcodeSingle.
   */
  override fun getBillPaymentInformation(
    dueDate: String,
    amount: Float
  ): Single<ApiResponse> {
    return Single.create<ApiResponse> {
      BillPaymentBarcodeSingle(dueDate, amount).subscribe(it as SingleEmitter<Any>)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun getBillPaymentInformationV2(orderId: Long,
    gatewayCode: String
  ): Single<ApiResponse> {
    return Single.create<ApiResponse> {
      MultiModeRequestSubscriber(orderId, gatewayCode, 1).subscribe(it as SingleEmitter<Any>)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun getSCBBillPaymentInformation(gatewayCode: String): Single<ApiResponse> {
    return Single.create<ApiResponse> { ApiRequestSubscriber3(gatewayCode, 3).subscribe(it as SingleEmitter<Any>) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun getPaymentReceipt(): Single<ApiResponse> {
    return Single.create<ApiResponse>() { EndpointSubscriber.receipts.subscribe(it as SingleEmitter<Any>) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  override fun getPaymentReceiptByOrderId(orderId: Long): Single<ApiResponse> {
    return Single.create<ApiResponse>() {
      ScheduleByTermSubscribe(orderId, 1).subscribe(it)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }

  /**
   * The emitter is cast to SingleEmitter<ApiResponseX> although the Single is typed ApiResponse.
   * Erasure lets this through, and the subscriber receives the emitted object under the
   * ApiResponse type.
   */
  override fun getStudentRegistrationResultPaymentInfo(
    term: Int,
    academicYear: Int
  ): Single<ApiResponse> {
    return Single.create<ApiResponse> {
      SemesterPaymentRegistrationSingle(term, academicYear).subscribe(it as SingleEmitter<ApiResponseX>)
    }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
  }
}
