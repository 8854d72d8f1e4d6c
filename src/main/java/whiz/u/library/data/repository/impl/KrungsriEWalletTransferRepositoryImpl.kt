package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.remote.impl.KrungsriEWalletTransferApiImpl
import whiz.u.library.data.repository.KrungsriEWalletTransferRepository

/**
 * Each call sends the transfer request immediately; calling twice sends two transfers.
 */
class KrungsriEWalletTransferRepositoryImpl(val remoteSource: KrungsriEWalletTransferApiImpl) : KrungsriEWalletTransferRepository {

    override fun transferToOwnerAccount(amount: Float, deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse?>> {
        return object : LiveData<DataWrapper<KrungsriEWalletResponse?>>() {
            init {
                remoteSource.transferToOwnerAccount(amount, deviceId)
                        .subscribe({
                            // isSuccess is true whenever any response arrives. A failed request
                            // only prints its error and never emits.
                            value = DataWrapper(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }

    override fun transferToAccount(qrCodeContent: String, amount: Float, deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse?>> {
        return object : LiveData<DataWrapper<KrungsriEWalletResponse?>>() {
            init {
                remoteSource.transferToAccount(qrCodeContent, amount, deviceId)
                        .subscribe({
                            value = DataWrapper(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }
}
