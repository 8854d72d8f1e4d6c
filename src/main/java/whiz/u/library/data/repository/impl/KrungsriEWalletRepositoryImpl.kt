/*
 * Wraps each wallet request of the remote source in a new LiveData that starts the request as soon
 * as it is built, with no cache anywhere. Every method passes its LiveData and a number to a
 * response consumer, which delivers the reply. A failure is only printed, so that LiveData then
 * stays empty. Two styles are mixed: either the LiveData is created first and returned after
 * subscribing, or the subscription runs inside an anonymous subclass's init block.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseConsumer
import unnamed.ApiResponseDispatcher
import unnamed.LiveDataResponseConsumer
import unnamed.LiveDataResponseConsumer2
import unnamed.LiveDataResponseHandler
import unnamed.ResponseConsumer4
import unnamed.ResponseDispatchConsumer
import whiz.u.library.data.entity.BalanceResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.RecentTransaction
import whiz.u.library.data.entity.Recipient
import whiz.u.library.data.remote.impl.KrungsriEWalletApiImpl
import whiz.u.library.data.repository.KrungsriEWalletRepository

/**
 * Holds only the remote source and keeps no state between calls, so each call subscribes again and
 * returns its own independent LiveData.
 */
class KrungsriEWalletRepositoryImpl(val remoteSource: KrungsriEWalletApiImpl) : KrungsriEWalletRepository {

    /**
     * The anonymous subclass is created and subscribed before it is returned, so the request is
     * already under way when the caller starts observing.
     */
    override fun listRecentTransaction(): LiveData<DataWrapper<List<RecentTransaction>>> {
        val liveData = object : MutableLiveData<DataWrapper<List<RecentTransaction>>>() {}
        remoteSource.listRecentTransaction()
                .subscribe(LiveDataResponseConsumer2(liveData, 14)) {
                    it.printStackTrace()
                }
        return liveData
    }

    /**
     * deviceId is passed straight to the remote call. The LiveData is an anonymous subclass of the
     * named open class declared below.
     */
    override fun getBalance(deviceId: String): LiveData<DataWrapper<BalanceResponse>> {
        val liveData = object : KrungsriEWalletRepositoryImplGetBalance1() {}
        remoteSource.getBalance(deviceId)
                .subscribe(LiveDataResponseConsumer(liveData, 13)) {
                    it.printStackTrace()
                }
        return liveData
    }

    /**
     * phoneNumber and deviceId go to the remote source unchanged. Each call subscribes again, so
     * calling twice subscribes to the registration request twice.
     */
    override fun registerKrungsriEWallet(phoneNumber: String, deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse>> {
        return object : MutableLiveData<DataWrapper<KrungsriEWalletResponse>>() {
            init {
                remoteSource.registerKrungsriEWallet(phoneNumber, deviceId)
                        .subscribe(LiveDataResponseHandler(this, 14)) {
                            it.printStackTrace()
                        }
            }
        }
    }

    /**
     * changePin, closeAccount and getHistoryUrl share the value type KrungsriEWalletResponse, but
     * each returns a subclass of its own open class.
     */
    override fun changePin(deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse>> {
        return object : KrungsriEWalletRepositoryImplChangePin1() {
            init {
                remoteSource.changePin(deviceId)
                        .subscribe(ResponseConsumer4(this, 12)) {
                            it.printStackTrace()
                        }
            }
        }
    }

    override fun closeAccount(deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse>> {
        return object : KrungsriEWalletRepositoryImplCloseAccount1() {
            init {
                remoteSource.closeAccount(deviceId)
                        .subscribe(ApiResponseConsumer(this, 12)) {
                            it.printStackTrace()
                        }
            }
        }
    }

    override fun getHistoryUrl(deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse>> {
        return object : KrungsriEWalletRepositoryImplGetHistoryUrl1() {
            init {
                remoteSource.getHistoryUrl(deviceId)
                        .subscribe(ResponseDispatchConsumer(this, 11)) {
                            it.printStackTrace()
                        }
            }
        }
    }

    /**
     * content is forwarded exactly as given, and no format or emptiness check is made before the
     * request.
     */
    override fun validateQRCode(content: String): LiveData<DataWrapper<Recipient>> {
        return object : KrungsriEWalletRepositoryImplValidateQRCode() {
            init {
                remoteSource.validateQRCode(content)
                        .subscribe(ApiResponseDispatcher(this, 13)) {
                            it.printStackTrace()
                        }
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class KrungsriEWalletRepositoryImplGetBalance1 : MutableLiveData<DataWrapper<BalanceResponse>>()
/**
 * These three classes have the same supertype but are separate classes, so each of the matching
 * methods' LiveData objects has a distinct type.
 */
open class KrungsriEWalletRepositoryImplChangePin1 : MutableLiveData<DataWrapper<KrungsriEWalletResponse>>()
open class KrungsriEWalletRepositoryImplCloseAccount1 : MutableLiveData<DataWrapper<KrungsriEWalletResponse>>()
open class KrungsriEWalletRepositoryImplGetHistoryUrl1 : MutableLiveData<DataWrapper<KrungsriEWalletResponse>>()
open class KrungsriEWalletRepositoryImplValidateQRCode : MutableLiveData<DataWrapper<Recipient>>()
