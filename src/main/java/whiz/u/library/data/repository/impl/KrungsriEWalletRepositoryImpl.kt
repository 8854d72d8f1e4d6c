package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.BalanceResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.entity.RecentTransaction
import whiz.u.library.data.entity.Recipient
import whiz.u.library.data.remote.impl.KrungsriEWalletApiImpl
import whiz.u.library.data.repository.KrungsriEWalletRepository

/**
 * Every call goes to the network and nothing is cached. Each request starts when its function is
 * called, not when the LiveData is observed.
 */
class KrungsriEWalletRepositoryImpl(val remoteSource: KrungsriEWalletApiImpl) : KrungsriEWalletRepository {

    override fun listRecentTransaction(): LiveData<DataWrapper<List<RecentTransaction?>>> {
        val liveData = object : LiveData<DataWrapper<List<RecentTransaction?>>>() {}
        remoteSource.listRecentTransaction()
                .subscribe({
                    // Only the nested result is kept. isSuccess is true for any response that
                    // arrives, whatever it contains.
                    liveData.value = DataWrapper(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                }) {
                    // Failures are printed only, so the returned LiveData never emits on error.
                    it.printStackTrace()
                }
        return liveData
    }

    override fun getBalance(deviceId: String): LiveData<DataWrapper<BalanceResponse?>> {
        val liveData = object : LiveData<DataWrapper<BalanceResponse?>>() {}
        remoteSource.getBalance(deviceId)
                .subscribe({
                    liveData.value = DataWrapper(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                }) {
                    it.printStackTrace()
                }
        return liveData
    }

    /**
     * Calling this again sends a second registration request. The LiveData from an earlier call is
     * not reused.
     */
    override fun registerKrungsriEWallet(phoneNumber: String, deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse?>> {
        return object : LiveData<DataWrapper<KrungsriEWalletResponse?>>() {
            init {
                remoteSource.registerKrungsriEWallet(phoneNumber, deviceId)
                        .subscribe({
                            value = DataWrapper(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }

    override fun changePin(deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse?>> {
        return object : LiveData<DataWrapper<KrungsriEWalletResponse?>>() {
            init {
                remoteSource.changePin(deviceId)
                        .subscribe({
                            value = DataWrapper(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }

    override fun closeAccount(deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse?>> {
        return object : LiveData<DataWrapper<KrungsriEWalletResponse?>>() {
            init {
                remoteSource.closeAccount(deviceId)
                        .subscribe({
                            value = DataWrapper(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }

    override fun getHistoryUrl(deviceId: String): LiveData<DataWrapper<KrungsriEWalletResponse?>> {
        return object : LiveData<DataWrapper<KrungsriEWalletResponse?>>() {
            init {
                remoteSource.getHistoryUrl(deviceId)
                        .subscribe({
                            value = DataWrapper(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }

    /**
     * The QR content is sent as given. No check is made here before the request.
     */
    override fun validateQRCode(content: String): LiveData<DataWrapper<Recipient?>> {
        return object : LiveData<DataWrapper<Recipient?>>() {
            init {
                remoteSource.validateQRCode(content)
                        .subscribe({
                            value = DataWrapper(result = it.result, isSuccess = true, dataSource = DATASOURCE.REST)
                        }) {
                            it.printStackTrace()
                        }
            }
        }
    }
}
