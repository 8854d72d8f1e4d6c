/*
 * Declares two e-wallet transfers, one to the owner's account and one to an account given by QR
 * content. Both take a Float amount and the device id.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface KrungsriEWalletTransferApi {

    fun transferToOwnerAccount(
        amount: Float,
        deviceId: String
    ): Single<ApiResponse>

    fun transferToAccount(
        qrCodeContent: String,
        amount: Float,
        deviceId: String
    ): Single<ApiResponse>
}
