/*
 * Drives a payment confirmation screen by asking a repository for data and handing each returned
 * LiveData to an observer built with this view model. Each public method first sets state.loading
 * to true and then subscribes with observeForever. Tuition orders come from the payment
 * repository, while confirmation and registered schedules come from the confirmation repository.
 * This class declares the public result fields but never writes them itself; each observer gets a
 * reference to the view model and can reach them. Subscriptions made with observeForever have no
 * lifecycle owner, so they stay until removed.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import unnamed.ResultObserver2
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl

class PaymentConfirmationViewModel(
    private val paymentRepositoryImpl: PaymentRepositoryImpl,
    private val paymentConfirmationRepository: PaymentConfirmationRepositoryImpl
) : ViewModel() {

    /**
     * Tuition and its error are held as plain values, while the schedule and confirmation fields
     * below are wrapped in EventWrapper.
     */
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

    data class State(
        val loading: MutableLiveData<Boolean>
    )

    /**
     * Unlike confirmPayment, this takes no order id, but both register the same observer type with
     * the same second argument.
     */
    fun confirmPaymentV2() {
        // Written through value, which LiveData only allows on the main thread, so call these
        // methods from there. Nothing in this class sets it back to false.
        state.loading.value = true

        // Every call adds a new forever observer, and earlier ones stay registered.
        paymentConfirmationRepository.confirmPaymentV2().observeForever(ResultObserver(this, 8))
    }

    fun confirmPayment(orderId: Long) {
        state.loading.value = true

        paymentConfirmationRepository.confirmPayment(orderId).observeForever(ResultObserver(this, 8))
    }

    /**
     * The V2 and V1 schedule lookups register different observer types with different second
     * arguments.
     */
    fun getRegisteredScheduleV2(orderId: Long) {
        state.loading.value = true

        paymentConfirmationRepository.getRegisteredScheduleV2(orderId).observeForever(ViewModelResultObserver(this, 9))
    }

    fun getRegisteredSchedule(orderId: Long) {
        state.loading.value = true

        paymentConfirmationRepository.getRegisteredSchedule(orderId).observeForever(ResultObserver2(this, 8))
    }

    fun getTuitionOrderV2(orderId: Long) {
        state.loading.value = true

        paymentRepositoryImpl.getTuitionOrderV2(orderId).observeForever(ObserverDispatcher(this, 8))
    }

    fun getTuitionOrder(orderId: Long) {
        state.loading.value = true

        paymentRepositoryImpl.getTuitionOrder(orderId).observeForever(DispatchingObserver(this, 9))
    }
}
