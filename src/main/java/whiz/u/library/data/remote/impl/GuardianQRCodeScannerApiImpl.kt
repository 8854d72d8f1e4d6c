/*
 * Sends a scanned QR code string as a single request, which runs on the io scheduler and delivers
 * its result on the main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.RequestSubscriber3
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.GuardianQRCodeScannerApi

@Suppress("UNCHECKED_CAST")
class GuardianQRCodeScannerApiImpl : GuardianQRCodeScannerApi {

    override fun requestQRCode(qrCode: String): Single<ApiResponse> {
        // KrungsriEWalletApiImpl.changePin also builds RequestSubscriber3, with a device id and 3;
        // only the string and the int differ between the two uses.
        return Single.create(RequestSubscriber3(qrCode, 2) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
