/*
 * Drives five wallet account operations: balance, history URL, account closing, PIN change and
 * registration. Each public method follows the same order: set its own loading flag in state to
 * true, then build an observer from this view model and an integer code. It then subscribes that
 * observer with observeForever, which keeps it active regardless of any lifecycle. Each operation
 * has a paired response and error LiveData for the screen to watch.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver
import unnamed.DispatchingObserver2
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.BalanceResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImpl

class KrungsriEWalletViewModel(private val krungsriEWalletRepository: KrungsriEWalletRepositoryImpl) : ViewModel() {

    data class State(
        val getBalanceLoading: MutableLiveData<Boolean>,
        val getHistoryUrlLoading: MutableLiveData<Boolean>,
        val closeAccountLoading: MutableLiveData<Boolean>,
        val changePinLoading: MutableLiveData<Boolean>,
        val registerKrungsriEWalletLoading: MutableLiveData<Boolean>
    )

    /**
     * Fields declared var can be replaced with new instances, and a screen already observing the
     * old instance would then miss later values; the val fields stay fixed.
     */
    var balanceResponse = MutableLiveData<BalanceResponse>()
    var balanceErrorResponse = MutableLiveData<ApiErrorResponse>()
    var getHistoryUrlResponse = MutableLiveData<KrungsriEWalletResponse>()
    var getHistoryUrlErrorResponse = MutableLiveData<ApiErrorResponse>()
    var closeAccountResponse = MutableLiveData<KrungsriEWalletResponse>()
    var closeAccountErrorResponse = MutableLiveData<ApiErrorResponse>()
    val changePinResponse = MutableLiveData<KrungsriEWalletResponse>()
    var changePinErrorResponse = MutableLiveData<ApiErrorResponse>()
    val registerKrungsriEWalletResponse = MutableLiveData<KrungsriEWalletResponse>()
    val registerKrungsriEWalletErrorResponse = MutableLiveData<ApiErrorResponse>()
    /**
     * Each operation has its own flag, so several can be in flight at once without hiding one
     * another's loading state; every flag starts unset rather than false.
     */
    val state: State = State(
        getBalanceLoading = MutableLiveData(),
        getHistoryUrlLoading = MutableLiveData(),
        closeAccountLoading = MutableLiveData(),
        changePinLoading = MutableLiveData(),
        registerKrungsriEWalletLoading = MutableLiveData()
    )

    fun changePin(deviceId: String) {
        /**
         * The flag is set before subscribing because observeForever may call the observer at once
         * if the LiveData already holds a value; setting .value also requires the main thread.
         */
        state.changePinLoading.value = true
        val observer = DispatchingObserver2(this, 8)
        krungsriEWalletRepository.changePin(deviceId).observeForever(observer)
    }

    fun closeAccount(deviceId: String) {
        state.closeAccountLoading.value = true
        val observer = ResultObserver(this, 7)
        krungsriEWalletRepository.closeAccount(deviceId).observeForever(observer)
    }

    fun getBalance(deviceId: String) {
        state.getBalanceLoading.value = true
        val observer = ObserverDispatcher(this, 7)
        krungsriEWalletRepository.getBalance(deviceId).observeForever(observer)
    }

    fun getHistoryUrl(deviceId: String) {
        state.getHistoryUrlLoading.value = true
        val observer = DispatchingObserver<DataWrapper<KrungsriEWalletResponse>>(this, 8)
        krungsriEWalletRepository.getHistoryUrl(deviceId).observeForever(observer)
    }

    fun registerKrungsriEWallet(phoneNumber: String, deviceId: String) {
        state.registerKrungsriEWalletLoading.value = true
        val observer = ViewModelResultObserver(this, 8)
        krungsriEWalletRepository.registerKrungsriEWallet(phoneNumber, deviceId).observeForever(observer)
    }

}
