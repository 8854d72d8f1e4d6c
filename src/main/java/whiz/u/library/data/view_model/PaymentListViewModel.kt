/*
 * Loads the payment list and the registered schedule for a chosen order, each with its own loading
 * flag in State. The three list methods differ only in which repository call they make. Each one
 * clears state.viewRendering, sets paymentListLoading and subscribes an ObserverDispatcher4 built
 * with this view model via observeForever. The schedule lookups set registeredScheduleLoading and
 * use SwitchingObserver or SwitchingObserver2. The result fields are never written in this class,
 * and each observer stays registered until removed.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher4
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.RegisterSchedule
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentListRepositoryImpl

class PaymentListViewModel(
    private val paymentListRepository: PaymentListRepositoryImpl,
    private val paymentConfirmationRepository: PaymentConfirmationRepositoryImpl
) : ViewModel() {

    /**
     * With two loading flags, a schedule request started while the list is loading does not
     * overwrite the list's flag.
     */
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
         * This is cleared before every load, so anything observing viewRendering receives null
         * before the new result and must handle it.
         */
        state.viewRendering.value = null

        paymentListRepository.getSemestersPaymentList().observeForever(ObserverDispatcher4(this, 9))
    }

    fun getPaymentListV2() {
        state.paymentListLoading.value = true
        state.viewRendering.value = null

        paymentListRepository.getPaymentListV2().observeForever(ObserverDispatcher4(this, 9))
    }

    fun getPaymentList() {
        state.paymentListLoading.value = true
        state.viewRendering.value = null

        paymentListRepository.getPaymentList().observeForever(ObserverDispatcher4(this, 9))
    }

    /**
     * Only the schedule flag is set here, so paymentListLoading and viewRendering keep their
     * current values during the lookup.
     */
    fun getRegisteredScheduleV2(orderId: Long) {
        state.registeredScheduleLoading.value = true

        paymentConfirmationRepository.getRegisteredScheduleV2(orderId).observeForever(SwitchingObserver2(this, 9))
    }

    fun getRegisteredSchedule(orderId: Long) {
        state.registeredScheduleLoading.value = true

        paymentConfirmationRepository.getRegisteredSchedule(orderId).observeForever(SwitchingObserver(this, 9))
    }
}
