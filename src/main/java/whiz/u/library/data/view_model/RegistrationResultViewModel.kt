/*
 * Backs a registration result screen: each fetch method raises registrationResultLoading, clears
 * viewRendering, then attaches an observer built from this view model and a number to the LiveData
 * a repository returns, using observeForever, so no lifecycle owner is needed. getPaymentStatus is
 * a pure check that maps three payment flags of an EnrollmentSemester to a PaymentStatus.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver
import unnamed.ObserverDispatcher
import unnamed.ResultObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.RegistrationResultResponse
import whiz.u.library.data.enumeration.PaymentStatus
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl

/**
 * This will be the view model for registration result
 */
class RegistrationResultViewModel(
    private val plannerRepository: PlannerRepositoryImpl,
    private val paymentRepository: PaymentRepositoryImpl
) : ViewModel() {

    val state = State(
        registrationResultLoading = MutableLiveData(),
        viewRendering = MutableLiveData(),
    )

    val registrationResult: MutableLiveData<EnrollmentSemester> = MutableLiveData()

    val registrationResultPaymentInfo: MutableLiveData<RegistrationResultResponse> = MutableLiveData()

    val registrationErrorResponse = MutableLiveData<ApiErrorResponse>()

    data class State(
        val registrationResultLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<DataWrapper<Any>>,

        )

    /**
     * This will return based on the payment info, the payment status.
     * @param enrollmentSemester
     * @returns payment status that can be [PaymentStatus.COMPLETED],[PaymentStatus.AVAILABLE], or [PaymentStatus.NOT_AVAILABLE]
     */
    fun getPaymentStatus(enrollmentSemester: EnrollmentSemester): PaymentStatus {
        // Paid but still pending is not complete: isPaid=true with isPaymentPending=true fails
        // this test and also the next one, which needs isPaid false, so it ends as NOT_AVAILABLE.
        return if (enrollmentSemester.isPaid && !enrollmentSemester.isPaymentPending) {
            PaymentStatus.COMPLETED
        } else if (!enrollmentSemester.isPaid && (enrollmentSemester.isPaymentAllowed || enrollmentSemester.isPaymentPending)) {
            PaymentStatus.AVAILABLE
        } else {
            PaymentStatus.NOT_AVAILABLE
        }
    }

    fun getRegistrationResult(isNetworkPreferred: Boolean) {
        state.registrationResultLoading.value = true
        // The reset happens before observeForever, because observeForever hands over any value
        // already held right away; resetting afterwards could wipe a result the observer had just
        // set.
        state.viewRendering.value = null
        plannerRepository.getRegistrationResult(isNetworkPreferred).observeForever(ResultObserver(this, 11))
    }

    /**
     * Same sequence as the overload above, but the studentId goes to the repository and a
     * different observer type handles the result.
     */
    fun getRegistrationResult(studentId: Long, isNetworkPreferred: Boolean) {
        state.registrationResultLoading.value = true
        state.viewRendering.value = null
        plannerRepository.getRegistrationResult(studentId, isNetworkPreferred).observeForever(DispatchingObserver(this, 12))
    }

    /**
     * Payment info for one term and academic year comes from paymentRepository, yet it shares the
     * same loading and rendering state as the result fetches.
     */
    fun getRegistrationResultPaymentInfo(term: Int, academicYear: Int, isNetworkPreferred: Boolean) {
        state.registrationResultLoading.value = true
        state.viewRendering.value = null
        paymentRepository.getRegistrationResultPaymentInfo(term, academicYear, isNetworkPreferred).observeForever(ObserverDispatcher(this, 10))
    }
}
