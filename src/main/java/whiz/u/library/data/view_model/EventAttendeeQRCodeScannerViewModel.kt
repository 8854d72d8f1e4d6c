package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EventTicket
import whiz.u.library.data.repository.impl.EventRepositoryImpl

/**
 * Validate and redeem share state.viewRendering, so starting either one clears a failure left by
 * the other.
 */
class EventAttendeeQRCodeScannerViewModel(private val eventRepository: EventRepositoryImpl) : ViewModel() {

    val state = State(
        viewRendering = MutableLiveData(),
        validateQRCodeLoading = MutableLiveData(),
        redeemQRCodeLoading = MutableLiveData(),
    )

    val validationResponse = MutableLiveData<EventTicket>()
    val validationErrorResponse = MutableLiveData<ApiErrorResponse>()

    val redeemResponse = MutableLiveData<EventTicket>()
    val redeemErrorResponse = MutableLiveData<ApiErrorResponse>()

    /**
     * Call on the main thread, because LiveData values are set directly.
     */
    fun redeemTicket(eventId: Long, qrCode: String) {
        state.viewRendering.value = null
        state.redeemQRCodeLoading.value = true
        // Loading is cleared on every emission, before the result is dispatched.
        eventRepository.redeem(eventId, qrCode).observeForever { wrapper ->
            state.redeemQRCodeLoading.value = false
            when (wrapper) {
                is DataWrapper.Success -> {
                    redeemResponse.value = wrapper.data
                }
                is DataWrapper.Fail -> {
                    redeemErrorResponse.value = wrapper.errorResponse
                    // A null message gives a Fail carrying null.
                    state.viewRendering.value = DataWrapper.Fail(wrapper.errorResponse.message?.randomOne())
                }
                is DataWrapper.Error -> {
                    // An Error publishes only the throwable. redeemErrorResponse is left
                    // unchanged.
                    state.viewRendering.value = DataWrapper.Error(wrapper.throwable)
                }
            }
        }
    }

    fun validateTicket(eventId: Long, qrCode: String) {
        state.viewRendering.value = null
        state.validateQRCodeLoading.value = true
        eventRepository.validateTicket(eventId, qrCode).observeForever { wrapper ->
            state.validateQRCodeLoading.value = false
            when (wrapper) {
                is DataWrapper.Success -> {
                    validationResponse.value = wrapper.data
                }
                is DataWrapper.Fail -> {
                    validationErrorResponse.value = wrapper.errorResponse
                    state.viewRendering.value = DataWrapper.Fail(wrapper.errorResponse.message?.randomOne())
                }
                is DataWrapper.Error -> {
                    state.viewRendering.value = DataWrapper.Error(wrapper.throwable)
                }
            }
        }
    }

    data class State(
        val viewRendering: MutableLiveData<DataWrapper<Any>>,
        val validateQRCodeLoading: MutableLiveData<Boolean>,
        val redeemQRCodeLoading: MutableLiveData<Boolean>,
    )

}
