/*
 * Wraps the e-wallet account calls in Singles that run on the io scheduler and deliver on the
 * Android main thread. Most calls take the device id and pass it, together with a fixed int, to a
 * new source object. The recent-transaction list instead reuses a shared source instance. Every
 * source except ApiRequestSubscriber2 is narrowed with an unchecked cast.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiRequestSubscriber2
import unnamed.ApiRequestSubscriber5
import unnamed.EWalletQRSubscribe
import unnamed.EndpointSubscriber
import unnamed.EventListOrWalletRegister
import unnamed.RequestSubscriber3
import unnamed.SingleFetchOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.KrungsriEWalletApi

@Suppress("UNCHECKED_CAST")
class KrungsriEWalletApiImpl : KrungsriEWalletApi {

    override fun registerKrungsriEWallet(phoneNumber: String, deviceId: String): Single<ApiResponse> {
        // Both the phone number and the device id go to the source, ahead of the constant 1.
        return Single.create(EventListOrWalletRegister(phoneNumber, deviceId, 1) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun closeAccount(deviceId: String): Single<ApiResponse> {
        return Single.create(ApiRequestSubscriber5(deviceId, 1) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getBalance(deviceId: String): Single<ApiResponse> {
        // No cast is needed because ApiRequestSubscriber2 already matches the SingleOnSubscribe
        // type here; InstructorApiImpl.requestPasscode also relies on this.
        return Single.create(ApiRequestSubscriber2(deviceId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listRecentTransaction(): Single<ApiResponse> {
        return Single.create(EndpointSubscriber.transfers as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun changePin(deviceId: String): Single<ApiResponse> {
        // The device id goes through RequestSubscriber3, the same class
        // GuardianQRCodeScannerApiImpl uses with a QR code and 2.
        return Single.create(RequestSubscriber3(deviceId, 3) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun validateQRCode(content: String): Single<ApiResponse> {
        return Single.create(EWalletQRSubscribe(content, 1) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getHistoryUrl(deviceId: String): Single<ApiResponse> {
        return Single.create(SingleFetchOnSubscribe(deviceId, 2) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
