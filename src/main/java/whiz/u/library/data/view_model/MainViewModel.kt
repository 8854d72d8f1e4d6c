/*
 * Fetches the wallet balance for a device. getBalance sets getBalanceLoading to true on the main
 * thread, then registers an observer built from this view model and an integer on the repository's
 * LiveData. getBalanceResponse and getBalanceErrorResponse are exposed for screens to observe.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchingObserver

import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.BalanceResponse
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImpl

class MainViewModel(private val krungsriEWalletRepository: KrungsriEWalletRepositoryImpl) : ViewModel() {

    val state: State = State(
        getBalanceLoading = MutableLiveData()
    )

    val getBalanceResponse = MutableLiveData<BalanceResponse>()
    val getBalanceErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun getBalance(deviceId: String) {
        this.state.getBalanceLoading.value = true
        krungsriEWalletRepository.getBalance(deviceId).observeForever(SwitchingObserver(this, 8))
    }


    data class State(
        val getBalanceLoading: MutableLiveData<Boolean>
    )
}
