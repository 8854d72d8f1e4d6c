/*
 * Declares e-wallet account operations: registering with a phone number, reading the balance,
 * changing the PIN, closing the account, fetching a history URL, validating a QR code into a
 * Recipient and listing recent transactions. Most calls take a deviceId; validateQRCode and
 * listRecentTransaction do not.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.BalanceResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.RecentTransaction
import whiz.u.library.data.entity.Recipient

interface KrungsriEWalletRepository {
    fun getBalance(deviceId: String): LiveData<DataWrapper<BalanceResponse>>
    fun changePin(deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse>>
    fun registerKrungsriEWallet(
        phoneNumber: String,
        deviceId: String
    ): LiveData<DataWrapper<KrungsriEWalletResponse>>

    fun closeAccount(deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse>>
    fun validateQRCode(content: String): LiveData<DataWrapper<Recipient>>
    fun listRecentTransaction(): LiveData<DataWrapper<List<RecentTransaction>>>
    fun getHistoryUrl(deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse>>
}
