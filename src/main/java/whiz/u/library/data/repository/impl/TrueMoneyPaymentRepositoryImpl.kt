/*
 * Wraps each TrueMoney payment API call in a LiveData that sends the request from its init block,
 * so the call happens when the method runs. Nothing is cached. Each method forwards its arguments
 * unchanged to remoteSource and gives the response to a consumer created with the LiveData and a
 * number; errors are only printed. The class keeps no state between calls and enforces no order
 * among the steps, so feeding one call's result into the next is left to the caller.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseConsumer
import unnamed.LiveDataResponseConsumer
import unnamed.ResponseConsumer4
import unnamed.ResponseDispatchConsumer
import unnamed.ResponseLiveDataConsumer
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.TrueMoneyPaymentAuthentication
import whiz.u.library.data.entity.TrueMoneyPaymentCode
import whiz.u.library.data.entity.TrueMoneyPaymentResponse
import whiz.u.library.data.entity.TrueMoneyPaymentTransaction
import whiz.u.library.data.entity.TrueMoneyPaymentVerification
import whiz.u.library.data.remote.impl.TrueMoneyPaymentApiImpl
import whiz.u.library.data.repository.TrueMoneyPaymentRepository

class TrueMoneyPaymentRepositoryImpl(private val remoteSource: TrueMoneyPaymentApiImpl) :
  TrueMoneyPaymentRepository {

  /**
   * Looks up a payment by paymentId. The response goes to LiveDataResponseConsumer with number 25,
   * the same consumer class StudentRepositoryImpl uses with 24.
   */
  override fun inquireTrueMoneyPayment(paymentId: String): LiveData<DataWrapper<TrueMoneyPaymentTransaction>> =
    object : TrueMoneyPaymentRepositoryImplInquireTrueMoneyPayment1() {
      init {
        remoteSource.inquireTrueMoneyPayment(paymentId).subscribe(LiveDataResponseConsumer(this, 25), {
          it.printStackTrace()
        })
      }
    }

  /**
   * All four strings go out together in one request, and this method uses a plain MutableLiveData
   * rather than one of the open classes below.
   */
  override fun getTrueMoneyAccessToken(
    trueMoneyAccount: String, authenticationCode: String, otpRef: String,
    otpCode: String): LiveData<DataWrapper<TrueMoneyPaymentVerification>> = object : MutableLiveData<DataWrapper<TrueMoneyPaymentVerification>>() {
    init {
      remoteSource.getTrueMoneyAccessToken(trueMoneyAccount, authenticationCode, otpRef, otpCode).subscribe(ResponseLiveDataConsumer(this, 21), {
        it.printStackTrace()
      })
    }
  }

  override fun makeTrueMoneyPayment(paymentCode: String, amount: Float,
                                    description: String): LiveData<DataWrapper<TrueMoneyPaymentResponse>> =
    object : TrueMoneyPaymentRepositoryImplMakeTrueMoneyPayment1() {
      init {
        // amount is passed on as a Float without conversion or checks, together with paymentCode
        // and description.
        remoteSource.makeTrueMoneyPayment(paymentCode, amount, description).subscribe(ResponseDispatchConsumer(this, 22), {
          it.printStackTrace()
        })
      }
    }

  override fun getTrueMoneyPaymentCode(accessToken: String): LiveData<DataWrapper<TrueMoneyPaymentCode>> =
    object : TrueMoneyPaymentRepositoryImplGetTrueMoneyPaymentCode1() {
      init {
        // accessToken is the only input, and ApiResponseConsumer receives the response with number
        // 22.
        remoteSource.getTrueMoneyPaymentCode(accessToken).subscribe(ApiResponseConsumer(this, 22), {
          it.printStackTrace()
        })
      }
    }

  override fun getTrueMoneyAuthCode(mobileNumber: String): LiveData<DataWrapper<TrueMoneyPaymentAuthentication>> =
    object : TrueMoneyPaymentRepositoryImplGetTrueMoneyAuthCode1() {
      init {
        // Starts from the mobile number alone, and ResponseConsumer4 receives the response with
        // number 22.
        remoteSource.getTrueMoneyAuthCode(mobileNumber).subscribe(ResponseConsumer4(this, 22), {
          it.printStackTrace()
        })
      }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class TrueMoneyPaymentRepositoryImplInquireTrueMoneyPayment1 : MutableLiveData<DataWrapper<TrueMoneyPaymentTransaction>>()
open class TrueMoneyPaymentRepositoryImplMakeTrueMoneyPayment1 : MutableLiveData<DataWrapper<TrueMoneyPaymentResponse>>()
open class TrueMoneyPaymentRepositoryImplGetTrueMoneyPaymentCode1 : MutableLiveData<DataWrapper<TrueMoneyPaymentCode>>()
open class TrueMoneyPaymentRepositoryImplGetTrueMoneyAuthCode1 : MutableLiveData<DataWrapper<TrueMoneyPaymentAuthentication>>()
