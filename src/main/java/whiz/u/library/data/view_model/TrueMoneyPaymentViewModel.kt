/*
 * Drives a four-step wallet payment flow. It requests an auth code for a mobile number, exchanges
 * that code plus an OTP for an access token, gets a payment code from the token, then pays. Each
 * request method raises its own loading flag in state and then observes the repository's LiveData
 * forever through a dispatcher object built from this view model and an integer. Nothing in this
 * class lowers the flags or writes the result and error fields. The class does not enforce the
 * step order, so the caller must pass in each code or token the next step needs.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher4
import unnamed.SwitchObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.TrueMoneyPaymentAuthentication
import whiz.u.library.data.entity.TrueMoneyPaymentCode
import whiz.u.library.data.entity.TrueMoneyPaymentResponse
import whiz.u.library.data.entity.TrueMoneyPaymentVerification
import whiz.u.library.data.repository.impl.TrueMoneyPaymentRepositoryImpl

class TrueMoneyPaymentViewModel(
    private val trueMoneyRepository: TrueMoneyPaymentRepositoryImpl
) : ViewModel() {
    /**
     * One flag per request: trueMoneyLoading goes with the auth-code call, trueMoneyAuthLoading
     * with the access-token call, and the other two with their namesakes.
     */
    data class State(
        val trueMoneyLoading: MutableLiveData<Boolean>,
        val trueMoneyAuthLoading: MutableLiveData<Boolean>,
        val trueMoneyPaymentCodeLoading: MutableLiveData<Boolean>,
        val trueMoneyPaymentLoading: MutableLiveData<Boolean>,
    )

    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData())

    /**
     * Result and error fields come in pairs, one pair per request, and this class never resets
     * them, so they keep their last value when a request is repeated.
     */
    val trueMoneyAuthCode = MutableLiveData<TrueMoneyPaymentAuthentication?>()
    val trueMoneyAuthCodeErrorResponse = MutableLiveData<ApiErrorResponse?>()

    val trueMoneyAccessToken = MutableLiveData<TrueMoneyPaymentVerification?>()
    val trueMoneyAccessTokenErrorResponse = MutableLiveData<ApiErrorResponse?>()

    val trueMoneyPaymentCode = MutableLiveData<TrueMoneyPaymentCode?>()
    val trueMoneyPaymentCodeErrorResponse = MutableLiveData<ApiErrorResponse?>()

    val trueMoneyPaymentResponse = MutableLiveData<TrueMoneyPaymentResponse?>()
    val trueMoneyPaymentErrorResponse = MutableLiveData<ApiErrorResponse?>()

    fun getTrueMoneyAccessToken(
        trueMoneyAccount: String,
        authenCode: String,
        otpRef: String,
        otpCode: String
    ) {
        /**
         * Like any LiveData setValue, this must run on the main thread.
         */
        state.trueMoneyAuthLoading.value = true


        /**
         * observeForever keeps the observer registered with no lifecycle until it is removed, and
         * no removal happens here, so each call adds one more observer.
         */
        trueMoneyRepository.getTrueMoneyAccessToken(trueMoneyAccount, authenCode, otpRef, otpCode)
            .observeForever(ObserverDispatcher4(this, 14))
    }

    fun getTrueMoneyAuthCode(
        mobileNumber: String,
    ) {
        state.trueMoneyLoading.value = true
        trueMoneyRepository.getTrueMoneyAuthCode(mobileNumber).observeForever(SwitchObserver(this, 15))
    }

    fun getTrueMoneyPaymentCode(accessToken: String) {
        state.trueMoneyPaymentCodeLoading.value = true
        trueMoneyRepository.getTrueMoneyPaymentCode(accessToken).observeForever(ObserverDispatcher3(this, 14))
    }

    fun makeTrueMoneyPayment(paymentCode: String, amount: Float, description: String) {
        state.trueMoneyPaymentLoading.value = true
        trueMoneyRepository.makeTrueMoneyPayment(paymentCode, amount, description)
            .observeForever(ObserverDispatcher2(this, 10))
    }
}
