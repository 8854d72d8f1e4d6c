package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.PaymentReceipt
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl

/**
 * Wraps the two payment repositories. Each fetch sets its loading flag, relays the repository's
 * LiveData result and publishes it on the matching output.
 */
class PaymentViewModel(
    private val paymentRepository: PaymentRepositoryImpl,
    private val paymentConfirmationRepository: PaymentConfirmationRepositoryImpl
): ViewModel() {
    /**
     * The arguments follow State's parameter order. Each flag starts with no value, not false,
     * until its first request runs.
     */
    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )
    /**
     * getTuitionFees, getTuitionOrder, getTuitionOrderV2 and getTuitionBySemester all publish
     * here. Observers cannot tell which request produced a value, and the last response to arrive
     * wins.
     */
    val tuitionFees = MutableLiveData<EventWrapper<Tuition>>()
    val paymentGateways = MutableLiveData<EventWrapper<List<PaymentGateway>>>()
    val paymentReceipt = MutableLiveData<EventWrapper<List<PaymentReceipt>>>()
    val paymentGatewayCheckout = MutableLiveData<EventWrapper<PaymentGatewayCheckout>>()
    val updateBillingAddressResponse = MutableLiveData<EventWrapper<String>>()
    val registeredScheduleResponse = MutableLiveData<EventWrapper<RegisterSchedule>>()
    val tuitionFeesErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val paymentGatewayErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val paymentReceiptErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val paymentGatewayCheckoutErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    /**
     * Unlike the other error outputs, this one carries ApiResponseX rather than ApiErrorResponse.
     */
    val updateBillingAddressErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val registeredScheduleErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()

    /**
     * LiveData.setValue throws when called off the main thread. That applies both to the flag set
     * here and to the setters used in the callback, so call these methods on the main thread.
     */
    fun getTuitionFees() {
        // The flag is raised before subscribing, so a result emitted synchronously on subscription
        // still ends with the flag false.
        state.tuitionFessLoading.value = true
        paymentRepository.getTuitionFees().observeForever {
            // This clears the flag on every emission, whichever branch runs after it. If two
            // requests sharing a flag overlap, the first reply clears it while the second is still
            // pending.
            state.tuitionFessLoading.value = false

            when (it) {
                is Resource.Success -> {
                    // A Success with null data publishes nothing, so neither output changes and
                    // only the loading flag reports completion.
                    it.data?.let(::EventWrapper)?.let(tuitionFees::setValue)
                }
                is Resource.Failure -> {
                    // Likewise, a Failure with a null error leaves both outputs untouched.
                    it.error?.let(::EventWrapper)?.let(tuitionFeesErrorResponse::setValue)
                }
            }
        }
    }

    /**
     * The flow matches getTuitionFees but fetches one order; the result goes to the same
     * tuitionFees outputs.
     */
    fun getTuitionOrder(orderId: Long) {
        state.tuitionFessLoading.value = true
        paymentRepository.getTuitionOrder(orderId).observeForever {
            state.tuitionFessLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(tuitionFees::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(tuitionFeesErrorResponse::setValue)
                }
            }
        }
    }

    /**
     * This uses the repository's V2 order call and publishes to the same outputs as
     * getTuitionOrder.
     */
    fun getTuitionOrderV2(orderId: Long) {
        state.tuitionFessLoading.value = true
        paymentRepository.getTuitionOrderV2(orderId).observeForever {
            state.tuitionFessLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(tuitionFees::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(tuitionFeesErrorResponse::setValue)
                }
            }
        }
    }

    fun getTuitionBySemester(semesterId: Long) {
        state.tuitionFessLoading.value = true
        paymentRepository.getTuitionFeesBySemester(semesterId).observeForever {
            state.tuitionFessLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(tuitionFees::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(tuitionFeesErrorResponse::setValue)
                }
            }
        }
    }

    /**
     * A gateway list that the repository returns empty is still published, since only null data is
     * dropped.
     */
    fun getPaymentGateways() {
        state.paymentGatewaysLoading.value = true
        paymentRepository.getPaymentGateways().observeForever {
            state.paymentGatewaysLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(paymentGateways::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(paymentGatewayErrorResponse::setValue)
                }
            }
        }
    }

    fun getPaymentReceipt() {
        state.paymentReceiptLoading.value = true
        paymentRepository.getPaymentReceipt().observeForever {
            state.paymentReceiptLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(paymentReceipt::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(paymentReceiptErrorResponse::setValue)
                }
            }
        }
    }

    fun getPaymentReceiptByOrderId(orderId: Long) {
        state.paymentReceiptLoading.value = true
        paymentRepository.getPaymentReceiptByOrderId(orderId).observeForever {
            state.paymentReceiptLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(paymentReceipt::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(paymentReceiptErrorResponse::setValue)
                }
            }
        }
    }

    /**
     * Uses paymentConfirmationRepository, unlike the other fetches. The V2 variant below shares
     * this flag and these outputs.
     */
    fun getRegisteredSchedule(orderId: Long) {
        state.registeredScheduleLoading.value = true
        paymentConfirmationRepository.getRegisteredSchedule(orderId).observeForever {
            state.registeredScheduleLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(registeredScheduleResponse::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(registeredScheduleErrorResponse::setValue)
                }
            }
        }
    }

    fun getRegisteredScheduleV2(orderId: Long) {
        state.registeredScheduleLoading.value = true
        paymentConfirmationRepository.getRegisteredScheduleV2(orderId).observeForever {
            state.registeredScheduleLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(registeredScheduleResponse::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(registeredScheduleErrorResponse::setValue)
                }
            }
        }
    }

    /**
     * The four checkout variants share checkoutGatewayLoading and paymentGatewayCheckout, so the
     * UI sees the same events whichever one was called.
     */
    fun checkoutGateway(paymentOption: String, gatewayCode: String) {
        state.checkoutGatewayLoading.value = true
        paymentRepository.checkoutGateway(paymentOption, gatewayCode).observeForever {
            state.checkoutGatewayLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(paymentGatewayCheckout::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(paymentGatewayCheckoutErrorResponse::setValue)
                }
            }
        }
    }

    fun checkoutGatewayByOrderId(paymentOption: String, gatewayCode: String, orderId: Long) {
        state.checkoutGatewayLoading.value = true
        paymentRepository.checkoutGatewayByOrderId(paymentOption, gatewayCode, orderId).observeForever {
            state.checkoutGatewayLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(paymentGatewayCheckout::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(paymentGatewayCheckoutErrorResponse::setValue)
                }
            }
        }
    }

    fun checkoutGatewayByOrderIdV2(paymentOption: String, gatewayCode: String, orderId: Long) {
        state.checkoutGatewayLoading.value = true
        paymentRepository.checkoutGatewayByOrderIdV2(paymentOption, gatewayCode, orderId).observeForever {
            state.checkoutGatewayLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(paymentGatewayCheckout::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(paymentGatewayCheckoutErrorResponse::setValue)
                }
            }
        }
    }

    fun checkoutGatewayBySemester(paymentOption: String, gatewayCode: String, semesterId: Long) {
        state.checkoutGatewayLoading.value = true
        paymentRepository.checkoutGatewayBySemester(paymentOption, gatewayCode, semesterId).observeForever {
            state.checkoutGatewayLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(paymentGatewayCheckout::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(paymentGatewayCheckoutErrorResponse::setValue)
                }
            }
        }
    }

    /**
     * The address parts are passed through as given, nulls included. This reuses
     * checkoutGatewayLoading, so anything bound to that flag also shows while the address update
     * runs.
     */
    fun updateBillingAddress(addressLine1: String?, addressLine2: String?, postalCode: String?) {
        state.checkoutGatewayLoading.value = true
        paymentRepository.updateBillingAddress(addressLine1, addressLine2, postalCode).observeForever {
            state.checkoutGatewayLoading.value = false

            when (it) {
                is Resource.Success -> {
                    it.data?.let(::EventWrapper)?.let(updateBillingAddressResponse::setValue)
                }
                is Resource.Failure -> {
                    it.error?.let(::EventWrapper)?.let(updateBillingAddressErrorResponse::setValue)
                }
            }
        }
    }

    /**
     * Groups one loading flag per request family. Calls within a family share a flag, so it
     * reflects the most recent emission and not each request separately.
     */
    data class State(
        val tuitionFessLoading: MutableLiveData<Boolean>,
        val paymentGatewaysLoading: MutableLiveData<Boolean>,
        val paymentReceiptLoading: MutableLiveData<Boolean>,
        val registeredScheduleLoading: MutableLiveData<Boolean>,
        val checkoutGatewayLoading: MutableLiveData<Boolean>
    )
}
