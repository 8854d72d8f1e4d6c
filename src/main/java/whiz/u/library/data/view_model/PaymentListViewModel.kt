package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentListRepositoryImpl

/**
 * List and schedule requests keep separate loading flags, so one request can finish without hiding
 * the other's progress.
 */
class PaymentListViewModel(
    private val paymentListRepository: PaymentListRepositoryImpl,
    private val paymentConfirmationRepository: PaymentConfirmationRepositoryImpl
) : ViewModel() {

    data class State(
        val paymentListLoading: MutableLiveData<Boolean>,
        val registeredScheduleLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<DataWrapper<Any>>
    )

    val paymentListReceipt = MutableLiveData<List<PaymentList>>()
    val paymentListErrorResponse = MutableLiveData<ApiErrorResponse>()
    val registeredScheduleResponse = MutableLiveData<EventWrapper<RegisterSchedule>>()
    val registeredScheduleErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()

    /**
     * 集約したLiveData
     */
    val state = State(
        paymentListLoading = MutableLiveData(),
        registeredScheduleLoading = MutableLiveData(),
        viewRendering = MutableLiveData()
    )

    fun getSemestersPaymentList() {
        state.paymentListLoading.value = true
        /**
         * Reset to null at the start of each list request; nothing in this class sets it to a
         * value.
         */
        state.viewRendering.value = null

        paymentListRepository.getSemestersPaymentList().observeForever {
            when(it) {
                is Result.Success -> {
                    paymentListReceipt.value = it.data
                }
                is Result.Failure -> {
                    val statusCode = (it.exception as? ClientException)?.statusCode ?: 0
                    paymentListErrorResponse.value = ApiErrorResponse(statusCode, it.exception)
                    it.exception.printStackTrace()
                }
            }

            // Set false only after the result or error has been posted, so an observer reacting to
            // loading false can already read the new list or error.
            state.paymentListLoading.value = false
        }
    }

    fun getPaymentListV2() {
        state.paymentListLoading.value = true
        state.viewRendering.value = null

        paymentListRepository.getPaymentListV2().observeForever {
            when(it) {
                is Result.Success -> {
                    // A Success whose body reports failure publishes errorEvent instead;
                    // paymentListReceipt keeps its previous list.
                    if (it.data.isSuccess()) {
                        paymentListReceipt.value = it.data.listData
                    } else {
                        paymentListErrorResponse.value = it.data.errorEvent
                    }
                }
                is Result.Failure -> {
                    // Failures other than ClientException are reported with status code 0.
                    val statusCode = (it.exception as? ClientException)?.statusCode ?: 0
                    paymentListErrorResponse.value = ApiErrorResponse(statusCode, it.exception)
                    it.exception.printStackTrace()
                }
            }

            state.paymentListLoading.value = false
        }
    }

    fun getPaymentList() {
        state.paymentListLoading.value = true
        state.viewRendering.value = null

        paymentListRepository.getPaymentList().observeForever {
            when(it) {
                is Result.Success -> { paymentListReceipt.value = it.data }
                is Result.Failure -> {
                    val statusCode = (it.exception as? ClientException)?.statusCode ?: 0
                    paymentListErrorResponse.value = ApiErrorResponse(statusCode, it.exception)
                    it.exception.printStackTrace()
                }
            }

            state.paymentListLoading.value = false
        }
    }

    fun getRegisteredScheduleV2(orderId: Long) {
        state.registeredScheduleLoading.value = true

        paymentConfirmationRepository.getRegisteredScheduleV2(orderId).observeForever {
            when (it) {
                is Result.Success -> {
                    if (it.data.isSuccess()) {
                        registeredScheduleResponse.value = it.data.event
                    } else {
                        registeredScheduleErrorResponse.value = it.data.errorEvent
                    }
                }
                is Result.Failure -> {
                    val statusCode = (it.exception as? ClientException)?.statusCode ?: 0
                    registeredScheduleErrorResponse.value = EventWrapper(ApiErrorResponse(statusCode, it.exception))
                    it.exception.printStackTrace()
                }
            }

            // As with the list requests, the schedule result or error is set before this flag
            // turns false.
            state.registeredScheduleLoading.value = false
        }
    }

    fun getRegisteredSchedule(orderId: Long) {
        state.registeredScheduleLoading.value = true

        paymentConfirmationRepository.getRegisteredSchedule(orderId).observeForever {
            when(it) {
                is Result.Success -> { registeredScheduleResponse.value = it.data }
                is Result.Failure -> {
                    val statusCode = (it.exception as? ClientException)?.statusCode ?: 0
                    registeredScheduleErrorResponse.value = EventWrapper(ApiErrorResponse(statusCode, it.exception))
                    it.exception.printStackTrace()
                }
            }
            state.registeredScheduleLoading.value = false
        }
    }
}
