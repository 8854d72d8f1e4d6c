/*
 * Drives the payment screens. Each public method raises one of five loading flags in state, asks
 * one of the two repositories for a LiveData request, and attaches an observer built from this
 * view model and an integer. The public fields hold results and errors for each request kind.
 * Related requests share a flag: tuition, receipt, schedule and checkout calls each toggle one
 * flag between them. Setting a LiveData value and calling observeForever both require the main
 * thread, so every method here must be called from it.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher5
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.SwitchObserver
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import unnamed.SwitchingObserver2
import unnamed.ViewModelResultObserver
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

class PaymentViewModel(
    private val paymentRepository: PaymentRepositoryImpl,
    private val paymentConfirmationRepository: PaymentConfirmationRepositoryImpl
): ViewModel() {
    /**
     * The five empty MutableLiveData map by position to State's parameters in declaration order,
     * from tuition loading to checkout loading. Each holds null until a method below sets it.
     */
    val state = State(
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData(),
        MutableLiveData()
    )
    /**
     * No method here writes these result holders directly. The observer objects receive this view
     * model and can reach them through it.
     */
    val tuitionFees = MutableLiveData<EventWrapper<Tuition>>()
    val paymentGateways = MutableLiveData<EventWrapper<List<PaymentGateway>>>()
    val paymentReceipt = MutableLiveData<EventWrapper<List<PaymentReceipt>>>()
    val paymentGatewayCheckout = MutableLiveData<EventWrapper<PaymentGatewayCheckout>>()
    val updateBillingAddressResponse = MutableLiveData<EventWrapper<String>>()
    val registeredScheduleResponse = MutableLiveData<EventWrapper<RegisterSchedule>>()
    /**
     * These error holders parallel the result fields. Billing address errors use ApiResponseX,
     * while the others use ApiErrorResponse.
     */
    val tuitionFeesErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val paymentGatewayErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val paymentReceiptErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val paymentGatewayCheckoutErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()
    val updateBillingAddressErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val registeredScheduleErrorResponse = MutableLiveData<EventWrapper<ApiErrorResponse>>()

    /**
     * The flag is set before observing because observeForever delivers a value the LiveData
     * already holds straight away, so the screen must see loading first.
     */
    fun getTuitionFees() {
        state.tuitionFessLoading.value = true
        // observeForever has no lifecycle owner, so the observer stays registered until removed,
        // whatever the state of any screen.
        paymentRepository.getTuitionFees().observeForever(ObserverDispatcher(this, 9))
    }

    /**
     * getTuitionOrder and getTuitionOrderV2 take the same order id and raise the same flag, but
     * they call different repository methods and attach different observer types.
     */
    fun getTuitionOrder(orderId: Long) {
        state.tuitionFessLoading.value = true
        paymentRepository.getTuitionOrder(orderId).observeForever(ViewModelResultObserver(this, 10))
    }

    fun getTuitionOrderV2(orderId: Long) {
        state.tuitionFessLoading.value = true
        paymentRepository.getTuitionOrderV2(orderId).observeForever(SwitchingLiveDataObserver(this, 10))
    }

    /**
     * The semester lookup also shares tuitionFessLoading, so all four tuition requests toggle one
     * flag.
     */
    fun getTuitionBySemester(semesterId: Long) {
        state.tuitionFessLoading.value = true
        paymentRepository.getTuitionFeesBySemester(semesterId).observeForever(ObserverDispatcher2(this, 7))
    }

    fun getPaymentGateways() {
        state.paymentGatewaysLoading.value = true
        paymentRepository.getPaymentGateways().observeForever(SwitchingObserver2(this, 10))
    }

    fun getPaymentReceipt() {
        state.paymentReceiptLoading.value = true
        paymentRepository.getPaymentReceipt().observeForever(SwitchObserver(this, 10))
    }

    /**
     * This shares paymentReceiptLoading and the observer type with getPaymentReceipt, narrowed to
     * a single order.
     */
    fun getPaymentReceiptByOrderId(orderId: Long) {
        state.paymentReceiptLoading.value = true
        paymentRepository.getPaymentReceiptByOrderId(orderId).observeForever(SwitchObserver(this, 10))
    }

    fun getRegisteredSchedule(orderId: Long) {
        state.registeredScheduleLoading.value = true
        paymentConfirmationRepository.getRegisteredSchedule(orderId).observeForever(ResultObserver(this, 9))
    }

    /**
     * Like getRegisteredSchedule, this raises registeredScheduleLoading, but it uses the V2
     * repository call and a different observer.
     */
    fun getRegisteredScheduleV2(orderId: Long) {
        state.registeredScheduleLoading.value = true
        paymentConfirmationRepository.getRegisteredScheduleV2(orderId).observeForever(ObserverDispatcher5(this, 10))
    }

    /**
     * All four checkout variants and updateBillingAddress raise checkoutGatewayLoading, so a
     * screen watching it cannot tell which of them is pending.
     */
    fun checkoutGateway(paymentOption: String, gatewayCode: String) {
        state.checkoutGatewayLoading.value = true
        paymentRepository.checkoutGateway(paymentOption, gatewayCode).observeForever(LiveDataObserver(this, 9))
    }

    fun checkoutGatewayByOrderId(paymentOption: String, gatewayCode: String, orderId: Long) {
        state.checkoutGatewayLoading.value = true
        paymentRepository.checkoutGatewayByOrderId(paymentOption, gatewayCode, orderId).observeForever(ResultObserver2(this, 9))
    }

    fun checkoutGatewayByOrderIdV2(paymentOption: String, gatewayCode: String, orderId: Long) {
        state.checkoutGatewayLoading.value = true
        paymentRepository.checkoutGatewayByOrderIdV2(paymentOption, gatewayCode, orderId).observeForever(SwitchObserver2(this, 9))
    }

    fun checkoutGatewayBySemester(paymentOption: String, gatewayCode: String, semesterId: Long) {
        state.checkoutGatewayLoading.value = true
        paymentRepository.checkoutGatewayBySemester(paymentOption, gatewayCode, semesterId).observeForever(ObserverDispatcher3(this, 9))
    }

    /**
     * Null address parts are passed to the repository as they are, without any check here.
     */
    fun updateBillingAddress(addressLine1: String?, addressLine2: String?, postalCode: String?) {
        state.checkoutGatewayLoading.value = true
        paymentRepository.updateBillingAddress(addressLine1, addressLine2, postalCode).observeForever(DispatchingObserver(this, 10))
    }

    /**
     * The loading flags are LiveData, so screens can observe each flag apart from the result and
     * error fields.
     */
    data class State(
        val tuitionFessLoading: MutableLiveData<Boolean>,
        val paymentGatewaysLoading: MutableLiveData<Boolean>,
        val paymentReceiptLoading: MutableLiveData<Boolean>,
        val registeredScheduleLoading: MutableLiveData<Boolean>,
        val checkoutGatewayLoading: MutableLiveData<Boolean>
    )
}
