/*
 * Sends the two wallet transfer requests, each from the init block of a new LiveData subclass, so
 * the transfer starts when the method is called and not when someone observes. The reply goes to a
 * response consumer along with the LiveData and a number. An error is only printed and leaves the
 * LiveData without a value.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ResponseConsumer
import unnamed.ResponseLiveDataConsumer
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.remote.impl.KrungsriEWalletTransferApiImpl
import whiz.u.library.data.repository.KrungsriEWalletTransferRepository

/**
 * Keeps no state between calls and does no caching, so each call subscribes again to a new
 * transfer request.
 */
class KrungsriEWalletTransferRepositoryImpl(val remoteSource: KrungsriEWalletTransferApiImpl) : KrungsriEWalletTransferRepository {

    /**
     * amount is a Float that is passed unchanged together with deviceId, and no range or sign
     * check is made here.
     */
    override fun transferToOwnerAccount(amount: Float, deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse>> {
        return object : MutableLiveData<DataWrapper<KrungsriEWalletResponse>>() {
            init {
                remoteSource.transferToOwnerAccount(amount, deviceId)
                        .subscribe(ResponseLiveDataConsumer(this, 13)) {
                            it.printStackTrace()
                        }
            }
        }
    }

    /**
     * qrCodeContent, amount and deviceId go to the remote source unchanged. The returned type is
     * the named open class declared below, while transferToOwnerAccount uses a plain
     * MutableLiveData.
     */
    override fun transferToAccount(qrCodeContent: String, amount: Float, deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse>> {
        return object : KrungsriEWalletTransferRepositoryImplTransferToAccount1() {
            init {
                remoteSource.transferToAccount(qrCodeContent, amount, deviceId)
                        .subscribe(ResponseConsumer(this, 14)) {
                            it.printStackTrace()
                        }
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class KrungsriEWalletTransferRepositoryImplTransferToAccount1 : MutableLiveData<DataWrapper<KrungsriEWalletResponse>>()
