package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.TrueMoneyPaymentAuthentication
import whiz.u.library.data.entity.TrueMoneyPaymentCode
import whiz.u.library.data.entity.TrueMoneyPaymentResponse
import whiz.u.library.data.entity.TrueMoneyPaymentTransaction
import whiz.u.library.data.entity.TrueMoneyPaymentVerification
import whiz.u.library.data.remote.impl.TrueMoneyPaymentApiImpl
import whiz.u.library.data.repository.TrueMoneyPaymentRepository

/**
 * There is no caching. Each method passes its arguments to the remote source and hands the
 * response to its own consumer extension. Errors are only printed and leave no value.
 */
class TrueMoneyPaymentRepositoryImpl(private val remoteSource: TrueMoneyPaymentApiImpl) :
  TrueMoneyPaymentRepository {

  override fun inquireTrueMoneyPayment(paymentId: String): LiveData<DataWrapper<TrueMoneyPaymentTransaction>> =
    object : LiveData<DataWrapper<TrueMoneyPaymentTransaction>>() {
      init {
        remoteSource.inquireTrueMoneyPayment(paymentId).subscribe({
          it.liveDataResponseConsumer(this)
        }, {
          it.printStackTrace()
        })
      }
    }

  /**
   * The OTP reference and code are forwarded unchanged along with the account and authentication
   * code.
   */
  override fun getTrueMoneyAccessToken(
    trueMoneyAccount: String, authenticationCode: String, otpRef: String,
    otpCode: String): LiveData<DataWrapper<TrueMoneyPaymentVerification>> = object :
    LiveData<DataWrapper<TrueMoneyPaymentVerification>>() {
    init {
      remoteSource.getTrueMoneyAccessToken(trueMoneyAccount, authenticationCode, otpRef, otpCode).subscribe({ source ->
        source.responseLiveDataConsumer(this)
      }, {
        it.printStackTrace()
      })
    }
  }

  /**
   * The request goes out when this LiveData is built, not when it is observed. Building it twice
   * sends two payment requests, so keep a single instance. The amount is sent as a Float.
   */
  override fun makeTrueMoneyPayment(paymentCode: String, amount: Float,
                                    description: String): LiveData<DataWrapper<TrueMoneyPaymentResponse>> =
    object : LiveData<DataWrapper<TrueMoneyPaymentResponse>>() {
      init {
        remoteSource.makeTrueMoneyPayment(paymentCode, amount, description).subscribe({
          it.onDataWrapperResponseDispatchConsumer(this)
        }, {
          it.printStackTrace()
        })
      }
    }

  override fun getTrueMoneyPaymentCode(accessToken: String): LiveData<DataWrapper<TrueMoneyPaymentCode>> =
    object : LiveData<DataWrapper<TrueMoneyPaymentCode>>() {
      init {
        remoteSource.getTrueMoneyPaymentCode(accessToken).subscribe({
          it.apiResponseConsumer(this)
        }, {
          it.printStackTrace()
        })
      }
    }

  override fun getTrueMoneyAuthCode(mobileNumber: String): LiveData<DataWrapper<TrueMoneyPaymentAuthentication>> =
    object : LiveData<DataWrapper<TrueMoneyPaymentAuthentication>>() {
      init {
        remoteSource.getTrueMoneyAuthCode(mobileNumber).subscribe({
          it.responseConsumer(this)
        }, {
          it.printStackTrace()
        })
      }
    }
}
