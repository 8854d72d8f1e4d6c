package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl

/**
 * Every request sets state.loading to true, then sets it false inside the observer before
 * publishing the result, so loading already reads false when a success or error value arrives.
 */
class PaymentConfirmationViewModel(
    private val paymentRepositoryImpl: PaymentRepositoryImpl,
    private val paymentConfirmationRepository: PaymentConfirmationRepositoryImpl
) : ViewModel() {

    val tuitionFees = MutableLiveData<Tuition>()
    val tuitionFeesErrorResponse = MutableLiveData<ApiErrorResponse>()
    val registeredScheduleResponse = MutableLiveData<EventWrapper<RegisterSchedule>>()
    val registeredScheduleErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val confirmPaymentResponse = MutableLiveData<EventWrapper<PaymentList>>()
    val confirmPaymentErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()

    /**
     * 集約したLiveData
     */
    val state = State(
        loading = MutableLiveData()
    )

    /**
     * One loading flag is shared by all six requests; whichever response comes back first sets it
     * to false, even if another request is still running.
     */
    data class State(
        val loading: MutableLiveData<Boolean>
    )

    fun confirmPaymentV2() {
        state.loading.value = true

        paymentConfirmationRepository.confirmPaymentV2().observeForever {
            state.loading.value = false
            when(it) {
                is Result.Success -> {
                    // A Success result can still carry a failed body; its errorEvent then goes to
                    // the error LiveData and confirmPaymentResponse keeps its previous value.
                    if (it.data.isSuccess()) {
                        confirmPaymentResponse.value = it.data.event
                    } else {
                        confirmPaymentErrorResponse.value = it.data.errorEvent
                    }
                }
                is Result.Failure -> {
                    // Only ClientException carries an HTTP status; any other failure, such as a
                    // transport error, is reported with status code 0.
                    val statusCode = (it.exception as? ClientException)?.statusCode ?: 0
                    confirmPaymentErrorResponse.value = EventWrapper(ApiErrorResponse(statusCode, it.exception))
                    it.exception.printStackTrace()
                }
            }
        }
    }

    fun confirmPayment(orderId: Long) {
        state.loading.value = true

        paymentConfirmationRepository.confirmPayment(orderId).observeForever {
            state.loading.value = false
            when(it) {
                is Result.Success -> { confirmPaymentResponse.value = it.data }
                is Result.Failure -> {
                    val statusCode = (it.exception as? ClientException)?.statusCode ?: 0
                    confirmPaymentErrorResponse.value = EventWrapper(ApiErrorResponse(statusCode, it.exception))
                    it.exception.printStackTrace()
                }
            }
        }
    }

    fun getRegisteredScheduleV2(orderId: Long) {
        state.loading.value = true

        paymentConfirmationRepository.getRegisteredScheduleV2(orderId).observeForever {
            state.loading.value = false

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
        }
    }

    fun getRegisteredSchedule(orderId: Long) {
        state.loading.value = true

        paymentConfirmationRepository.getRegisteredSchedule(orderId).observeForever {
            state.loading.value = false
            when(it) {
                is Result.Success -> { registeredScheduleResponse.value = it.data }
                is Result.Failure -> {
                    val statusCode = (it.exception as? ClientException)?.statusCode ?: 0
                    registeredScheduleErrorResponse.value = EventWrapper(ApiErrorResponse(statusCode, it.exception))
                    it.exception.printStackTrace()
                }
            }
        }
    }

    fun getTuitionOrderV2(orderId: Long) {
        state.loading.value = true

        paymentRepositoryImpl.getTuitionOrderV2(orderId).observeForever {
            state.loading.value = false
            when(it) {
                is Result.Success -> {
                    if (it.data.isSuccess()) {
                        // Unlike the schedule and payment results, tuition data and its errors are
                        // stored without an EventWrapper, and the whole V2 body is kept rather
                        // than an inner event.
                        tuitionFees.value = it.data
                    } else {
                        tuitionFeesErrorResponse.value = it.data.errorEvent
                    }
                }
                is Result.Failure -> {
                    val statusCode = (it.exception as? ClientException)?.statusCode ?: 0
                    tuitionFeesErrorResponse.value = ApiErrorResponse(statusCode, it.exception)
                    it.exception.printStackTrace()
                }
            }
        }
    }

    fun getTuitionOrder(orderId: Long) {
        state.loading.value = true

        paymentRepositoryImpl.getTuitionOrder(orderId).observeForever {
            state.loading.value = false
            when(it) {
                is Result.Success -> { tuitionFees.value = it.data }
                is Result.Failure -> {
                    val statusCode = (it.exception as? ClientException)?.statusCode ?: 0
                    tuitionFeesErrorResponse.value = ApiErrorResponse(statusCode, it.exception)
                    it.exception.printStackTrace()
                }
            }
        }
    }
}
