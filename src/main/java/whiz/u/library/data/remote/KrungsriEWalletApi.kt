/*
 * Declares e-wallet calls for register, PIN change, close, balance and history lookup, all keyed
 * by device id, plus recent transactions and QR checks. Each returns a Single with one response or
 * an error.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface KrungsriEWalletApi {

    fun registerKrungsriEWallet(
        phoneNumber: String,
        deviceId: String
    ): Single<ApiResponse>

    fun changePin(deviceId: String): Single<ApiResponse>

    fun closeAccount(deviceId: String): Single<ApiResponse>

    fun getBalance(deviceId: String): Single<ApiResponse>

    fun getHistoryUrl(deviceId: String): Single<ApiResponse>

    fun listRecentTransaction(): Single<ApiResponse>

    fun validateQRCode(content: String): Single<ApiResponse>
}
