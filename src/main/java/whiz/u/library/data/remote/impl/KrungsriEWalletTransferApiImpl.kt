/*
 * Starts e-wallet transfers, either to an account given by scanned QR content or to the owner's
 * own account. Each is a Single that runs on the io scheduler and delivers on the Android main
 * thread, and nothing is sent until subscription.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.WalletTransferOnSubscribe
import unnamed.WalletTransferSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.KrungsriEWalletTransferApi

@Suppress("UNCHECKED_CAST")
class KrungsriEWalletTransferApiImpl : KrungsriEWalletTransferApi {

    override fun transferToAccount(
        qrCodeContent: String,
        amount: Float,
        deviceId: String,
    ): Single<ApiResponse> {
        // The three values reach WalletTransferOnSubscribe in declaration order, and its result
        // type is fixed by an unchecked cast.
        return Single.create(
            WalletTransferOnSubscribe(qrCodeContent, amount,  deviceId) as SingleOnSubscribe<ApiResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun transferToOwnerAccount(
        amount: Float,
        deviceId: String
    ): Single<ApiResponse> {
        // This variant takes no QR content, and WalletTransferSubscriber already matches the
        // return type, so no cast is applied.
        return Single.create(WalletTransferSubscriber(amount, deviceId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
