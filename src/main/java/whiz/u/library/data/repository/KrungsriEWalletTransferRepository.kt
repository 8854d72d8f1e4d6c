/*
 * Declares e-wallet transfers, either to an account named by scanned QR content or to the owner's
 * own account, both with a Float amount and a deviceId.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.KrungsriEWalletResponse

interface KrungsriEWalletTransferRepository {
    fun transferToAccount(
        qrCodeContent: String,
        amount: Float,
        deviceId: String
    ): LiveData<DataWrapper<KrungsriEWalletResponse>>

    fun transferToOwnerAccount(amount: Float, deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse>>
}
