/*
 * Starts two wallet requests: listing recent transactions and validating QR-code content. Each
 * request sets its own loading flag in state to true, then subscribes a separate observer to the
 * LiveData the repository returns, using observeForever. The observer is built from this view
 * model and an integer code. Result and error LiveData fields sit beside the flags for the screen
 * to watch.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher5
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.RecentTransaction
import whiz.u.library.data.entity.Recipient
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImpl

class KrungsriEWalletScanToPayViewModel(private val walletRepository: KrungsriEWalletRepositoryImpl) : ViewModel() {

    data class State(
        val qrCodeValidateLoading: MutableLiveData<Boolean>,
        val recentTransactionLoading: MutableLiveData<Boolean>
    )

    var qrCodeValidateResponse = MutableLiveData<Recipient>()
    var qrCodeValidateErrorResponse = MutableLiveData<ApiErrorResponse>()
    var recentTransactionsResponse = MutableLiveData<List<RecentTransaction>>()
    var recentTransactionsErrorResponse = MutableLiveData<ApiErrorResponse>()
    /**
     * Both flags start with no value, so a watcher sees nothing until a request first sets one to
     * true.
     */
    val state: State = State(
        qrCodeValidateLoading = MutableLiveData(),
        recentTransactionLoading = MutableLiveData()
    )

    fun listRecentTransaction() {
        /**
         * MutableLiveData.value may only be set on the main thread, so this method and
         * validateQRCode must be called from it.
         */
        state.recentTransactionLoading.value = true
        val observer = LiveDataObserver(this, 7)
        walletRepository.listRecentTransaction().observeForever(observer)
    }

    fun validateQRCode(content: String) {
        state.qrCodeValidateLoading.value = true
        val observer = ObserverDispatcher5(this, 8)
        walletRepository.validateQRCode(content).observeForever(observer)
    }
}
