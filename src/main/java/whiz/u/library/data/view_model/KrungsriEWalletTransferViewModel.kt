/*
 * Runs two transfer requests: one to the recipient encoded in scanned QR content and one to the
 * owner's own account. Both share a single transferLoading flag, which is set true before a
 * distinct observer is subscribed, via observeForever, to the repository's LiveData.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.KrungsriEWalletResponse
import whiz.u.library.data.repository.impl.KrungsriEWalletTransferRepositoryImpl

class KrungsriEWalletTransferViewModel(private val krungsriEWalletTransferRepository: KrungsriEWalletTransferRepositoryImpl) : ViewModel() {

    data class State(
        val transferLoading: MutableLiveData<Boolean>
    )

    var transferResponse = MutableLiveData<KrungsriEWalletResponse>()
    var transferErrorResponse = MutableLiveData<ApiErrorResponse>()
    val state: State = State(
        transferLoading = MutableLiveData()
    )

    fun transferToAccount(qrCodeContent: String, amount: Float, deviceId: String) {
        /**
         * Both transfer methods raise this same flag, so while one call is in flight a second call
         * leaves it true, and the flag alone cannot show which transfer is loading.
         */
        state.transferLoading.value = true
        val observer = SwitchObserver2(this, 8)
        krungsriEWalletTransferRepository.transferToAccount(qrCodeContent, amount, deviceId).observeForever(observer)
    }

    fun transferToOwnerAccount(amount: Float, deviceId: String) {
        state.transferLoading.value = true
        val observer = SwitchingLiveDataObserver(this, 8)
        krungsriEWalletTransferRepository.transferToOwnerAccount(amount, deviceId).observeForever(observer)
    }
}
