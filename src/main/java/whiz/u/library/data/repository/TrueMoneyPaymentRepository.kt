/*
 * Declares TrueMoney payment calls whose parameters line up as a sequence. An auth-code request
 * takes a mobile number. An access-token request takes the account, the authentication code and
 * the OTP reference and code. A payment-code request takes that access token. Payment and inquiry
 * follow, the inquiry taking a payment ID.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.TrueMoneyPaymentAuthentication
import whiz.u.library.data.entity.TrueMoneyPaymentCode
import whiz.u.library.data.entity.TrueMoneyPaymentResponse
import whiz.u.library.data.entity.TrueMoneyPaymentTransaction
import whiz.u.library.data.entity.TrueMoneyPaymentVerification

interface TrueMoneyPaymentRepository {

    fun getTrueMoneyAccessToken(
        trueMoneyAccount: String,
        authenticationCode: String,
        otpRef: String,
        otpCode: String
    ): LiveData<DataWrapper<TrueMoneyPaymentVerification>>

    fun getTrueMoneyAuthCode(mobileNumber: String): LiveData<DataWrapper<TrueMoneyPaymentAuthentication>>

    fun getTrueMoneyPaymentCode(accessToken: String): LiveData<DataWrapper<TrueMoneyPaymentCode>>

    fun inquireTrueMoneyPayment(paymentId: String): LiveData<DataWrapper<TrueMoneyPaymentTransaction>>

    /**
     * amount is a Float, so decimal money values are subject to binary floating-point rounding.
     */
    fun makeTrueMoneyPayment(
        paymentCode: String,
        amount: Float,
        description: String
    ): LiveData<DataWrapper<TrueMoneyPaymentResponse>>
}
