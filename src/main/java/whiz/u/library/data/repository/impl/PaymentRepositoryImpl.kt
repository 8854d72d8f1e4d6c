/*
 * Turns PaymentApiImpl's asynchronous calls into LiveData for tuition, receipts, bill payments,
 * gateway checkout, registration payment info and the billing address. Each repository method
 * builds an anonymous LiveData whose init block subscribes to the matching api call at once, so
 * the request starts when the method is called rather than when an observer attaches, and each
 * call sends a new request. A success stores the wrapped response as the LiveData value; an error
 * is only printed, and the LiveData then keeps no value. The two tuition-fee methods share the
 * tuitionRequested flag, so while a request from either one is running, a second call to either
 * gets a placeholder wrapper instead of a new request.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.data.entity.PaymentGatewayCheckout
import whiz.u.library.data.entity.PaymentReceipt
import whiz.u.library.data.entity.RegistrationResultResponse
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.remote.impl.PaymentApiImpl
import whiz.u.library.data.repository.PaymentRepository

/**
 * Implements PaymentRepository by forwarding each call to the api and wrapping the reply; it
 * caches no data, and tuitionRequested is its only mutable state.
 */
class PaymentRepositoryImpl(remoteSource: PaymentApiImpl) : PaymentRepository {

    private val api = remoteSource

    // Set while a tuition request is in flight
    internal var tuitionRequested = false

    /**
     * Sends the semester's tuition request only if tuitionRequested is false, and either this
     * method or getTuitionFees may have set it. For example, calling getTuitionFees and then
     * getTuitionFeesBySemester(5) before the first reply arrives gives the second caller the
     * placeholder below, and no request for semester 5 is sent. The flag goes back to false in
     * both the success and the error callback, so the next call after either outcome reaches the
     * api again.
     */
    override fun getTuitionFeesBySemester(semesterId: Long): LiveData<DataWrapper<Tuition>> {
        return object : LiveData<DataWrapper<Tuition>>() {

            init {
                if(!tuitionRequested) {
                    // The flag is set before subscribing so that a reply delivered synchronously
                    // inside subscribe clears it afterwards; setting it after subscribe would
                    // leave it stuck at true in that case.
                    tuitionRequested = true
                    api.getTuitionFeesBySemester(semesterId).subscribe(
                        { response ->
                            tuitionRequested = false
                            // value is assigned through LiveData.setValue, which only accepts
                            // calls on the main thread, so the api stream has to deliver its
                            // result there; the same holds for every success callback below.
                            value = DataWrapper.response(response)
                        },
                        { error ->
                            tuitionRequested = false
                            // The flag has already been reset, but no value is set, so observers
                            // of this LiveData receive nothing for a failed request.
                            error.printStackTrace()
                        }
                    )
                } else {
                    // Placeholder for a skipped call: no data, localDataAvailable false and preferNetwork
                    // false.
                    value = DataWrapper(null, null, localDataAvailable = false, latestUpdatedAt = null, preferNetwork = false, statusCode = null)
                }
            }
        }
    }

    /**
     * Uses the same single-flight check and the same flag as getTuitionFeesBySemester, so a
     * request in flight from either method blocks both. It asks for tuition fees without a
     * semester argument.
     */
    override fun getTuitionFees(): LiveData<DataWrapper<Tuition>> {
        return object : LiveData<DataWrapper<Tuition>>() {

            init {
                if(!tuitionRequested) {
                    tuitionRequested = true
                    api.getTuitionFees().subscribe(
                        { response ->
                            tuitionRequested = false
                            value = DataWrapper.response(response)
                        },
                        { error ->
                            tuitionRequested = false
                            error.printStackTrace()
                        }
                    )
                } else {
                    // Same placeholder as in getTuitionFeesBySemester, except that preferNetwork is
                    // true here, so observers of the two methods see different loading states for
                    // a skipped call.
                    value = DataWrapper(null, null, localDataAvailable = false, latestUpdatedAt = null, preferNetwork = true, statusCode = null)
                }
            }
        }
    }

    /**
     * Not guarded by tuitionRequested: overlapping calls for the same orderId each send their own
     * request and return separate LiveData instances.
     */
    override fun getTuitionOrder(orderId: Long): LiveData<DataWrapper<Tuition>> {
        return object : LiveData<DataWrapper<Tuition>>() {

            init {
                api.getTuitionOrder(orderId).subscribe(
                    { response ->
                        value = DataWrapper.response(response)
                    },
                    { error ->
                        error.printStackTrace()
                    }
                )
            }
        }
    }

    /**
     * Differs from getTuitionOrder only in calling the api's getTuitionOrderV2 with the same
     * orderId.
     */
    override fun getTuitionOrderV2(orderId: Long): LiveData<DataWrapper<Tuition>> {
        return object : LiveData<DataWrapper<Tuition>>() {

            init {
                api.getTuitionOrderV2(orderId).subscribe(
                    { response ->
                        value = DataWrapper.response(response)
                    },
                    { error ->
                        error.printStackTrace()
                    }
                )
            }
        }
    }


    /**
     * Fetches the receipts of one order, while getPaymentReceipt sends no order filter; both
     * return the same List<PaymentReceipt> wrapper type.
     */
    override fun getPaymentReceiptByOrderId(orderId: Long): LiveData<DataWrapper<List<PaymentReceipt>>> {
        return object : LiveData<DataWrapper<List<PaymentReceipt>>>() {

            init {
                api.getPaymentReceiptByOrderId(orderId).subscribe(
                    { response ->
                        value = DataWrapper.response(response)
                    },
                    { error ->
                        error.printStackTrace()
                    }
                )
            }
        }
    }

    override fun getPaymentReceipt(): LiveData<DataWrapper<List<PaymentReceipt>>> {
        return object : LiveData<DataWrapper<List<PaymentReceipt>>>() {

            init {
                api.getPaymentReceipt().subscribe(
                    { response ->
                        value = DataWrapper.response(response)
                    },
                    { error ->
                        error.printStackTrace()
                    }
                )
            }
        }
    }

    /**
     * dueDate and amount are forwarded unchanged. There is no format check on dueDate and no range
     * check on amount here, so a zero or negative amount reaches the api as given.
     */
    override fun getBillPaymentInformation(
        dueDate: String,
        amount: Float
    ): LiveData<DataWrapper<BillPayment>> {
        return object : LiveData<DataWrapper<BillPayment>>() {

            init {
                api.getBillPaymentInformation(dueDate, amount).subscribe(
                    { response ->
                        value = DataWrapper.response(response)
                    },
                    { error ->
                        error.printStackTrace()
                    }
                )
            }
        }
    }

    /**
     * Identifies the bill by orderId and gatewayCode instead of by the dueDate and amount used in
     * getBillPaymentInformation.
     */
    override fun getBillPaymentInformationV2(
        orderId: Long,
        gatewayCode: String
    ): LiveData<DataWrapper<BillPayment>> {
        return object : LiveData<DataWrapper<BillPayment>>() {

            init {
                api.getBillPaymentInformationV2(orderId, gatewayCode).subscribe(
                    { response ->
                        value = DataWrapper.response(response)
                    },
                    { error ->
                        error.printStackTrace()
                    }
                )
            }
        }
    }

    /**
     * Only a gateway code is sent; no order, semester, date or amount is passed from here.
     */
    override fun getSCBBillPaymentInformation(gatewayCode: String): LiveData<DataWrapper<BillPayment>> {
        return object: LiveData<DataWrapper<BillPayment>>() {
            init {
                api.getSCBBillPaymentInformation(gatewayCode).subscribe(
                    { response ->
                        value = DataWrapper.response(response)
                    },
                    { error ->
                        error.printStackTrace()
                    }
                )
            }
        }
    }

    /**
     * The checkout methods differ only in the key they send: an orderId here and in the V2 call, a
     * semesterId in checkoutGatewayBySemester, and none in checkoutGateway. None of them is
     * guarded like the tuition-fee methods, so every call starts a new checkout request.
     */
    override fun checkoutGatewayByOrderId(
        paymentOption: String,
        gatewayCode: String,
        orderId: Long
    ): LiveData<DataWrapper<PaymentGatewayCheckout>> {
        return object : LiveData<DataWrapper<PaymentGatewayCheckout>>() {

            init {
                api.checkoutGatewayByOrderId(paymentOption, gatewayCode, orderId)
                    .subscribe(
                        { response ->
                            value = DataWrapper.response(response)
                        },
                        { error ->
                            error.printStackTrace()
                        }
                    )
            }
        }
    }

    /**
     * Same arguments and result type as checkoutGatewayByOrderId, but it calls the api's
     * checkoutGatewayByOrderIdV2.
     */
    override fun checkoutGatewayByOrderIdV2(
        paymentOption: String,
        gatewayCode: String,
        orderId: Long
    ): LiveData<DataWrapper<PaymentGatewayCheckout>> {
        return object : LiveData<DataWrapper<PaymentGatewayCheckout>>() {

            init {
                api.checkoutGatewayByOrderIdV2(paymentOption, gatewayCode, orderId)
                    .subscribe(
                        { response ->
                            value = DataWrapper.response(response)
                        },
                        { error ->
                            error.printStackTrace()
                        }
                    )
            }
        }
    }

    /**
     * Passes semesterId in the position where the order-based variants pass orderId.
     */
    override fun checkoutGatewayBySemester(
        paymentOption: String,
        gatewayCode: String,
        semesterId: Long
    ): LiveData<DataWrapper<PaymentGatewayCheckout>> {
        return object : LiveData<DataWrapper<PaymentGatewayCheckout>>() {

            init {
                api.checkoutGatewayBySemester(paymentOption, gatewayCode, semesterId)
                    .subscribe(
                        { response ->
                            value = DataWrapper.response(response)
                        },
                        { error ->
                            error.printStackTrace()
                        }
                    )
            }
        }
    }

    /**
     * This is the only method that takes a preference flag. isNetworkPreferred is not sent to the
     * api; it is passed into DataWrapper.response together with the reply, while every other
     * method uses the one-argument form.
     */
    override fun getRegistrationResultPaymentInfo(
        term: Int,
        academicYear: Int,
        isNetworkPreferred: Boolean
    ): LiveData<DataWrapper<RegistrationResultResponse>> {
        return object : LiveData<DataWrapper<RegistrationResultResponse>>() {
            init {
                // The api method carries a different name from this repository method; term and
                // academicYear are forwarded unchanged, without range checks.
                api.getStudentRegistrationResultPaymentInfo(term, academicYear)
                    .subscribe(
                        { response ->
                            value = DataWrapper.response(response,isNetworkPreferred)
                        },
                        { error ->
                            error.printStackTrace()
                        }
                    )
            }
        }
    }

    /**
     * Takes no parameters and keeps no cache, so every call fetches the gateway list again.
     */
    override fun getPaymentGateways(): LiveData<DataWrapper<List<PaymentGateway>>> {
        return object : LiveData<DataWrapper<List<PaymentGateway>>>() {

            init {
                api.getPaymentGateways().subscribe(
                    { response ->
                        value = DataWrapper.response(response)
                    },
                    { error ->
                        error.printStackTrace()
                    }
                )
            }
        }
    }

    /**
     * Sends only paymentOption and gatewayCode, with no order or semester key, unlike the other
     * three checkout methods.
     */
    override fun checkoutGateway(paymentOption: String, gatewayCode: String): LiveData<DataWrapper<PaymentGatewayCheckout>> {
        return object : LiveData<DataWrapper<PaymentGatewayCheckout>>() {

            init {
                api.checkoutGateway(paymentOption, gatewayCode)
                    .subscribe(
                        { response ->
                            value = DataWrapper.response(response)
                        },
                        { error ->
                            error.printStackTrace()
                        }
                    )
            }
        }
    }

    /**
     * Null address fields are forwarded as null without defaults. The result uses DataWrapperX
     * rather than DataWrapper, so observers of this method handle a different wrapper type from
     * the rest of the repository.
     */
    override fun updateBillingAddress(
        address1: String?,
        address2: String?,
        postalCode: String?
    ): LiveData<DataWrapperX<String>> {
        return object : LiveData<DataWrapperX<String>>() {
            init {
                api.updateBillingAddress(address1, address2, postalCode)
                    .subscribe(
                        {
                            value = DataWrapperX.response(it)
                        },
                        {
                            // As in the other methods, a failure is only printed, and the returned
                            // LiveData stays without a value.
                            it.printStackTrace()
                        }
                    )
            }
        }
    }
}

/** The LiveData types of the requests whose response consumers in unnamed/ cast to them. */
open class PaymentRepositoryImplGetPaymentGateways1 : MutableLiveData<DataWrapper<List<PaymentGateway>>>()
/**
 * Each of these is an empty open subclass of MutableLiveData. Unlike the anonymous LiveData
 * objects the repository returns, their value can be set from outside through setValue or
 * postValue.
 */
open class PaymentRepositoryImplUpdateBillingAddress1 : MutableLiveData<DataWrapperX<String>>()
open class PaymentRepositoryImplCheckoutGatewayByOrderIdV2 : MutableLiveData<DataWrapper<PaymentGatewayCheckout>>()
open class PaymentRepositoryImplGetPaymentReceipt1 : MutableLiveData<DataWrapper<List<PaymentReceipt>>>()
open class PaymentRepositoryImplGetPaymentReceiptByOrderId1 : MutableLiveData<DataWrapper<List<PaymentReceipt>>>()
open class PaymentRepositoryImplCheckoutGatewayBySemester1 : MutableLiveData<DataWrapper<PaymentGatewayCheckout>>()
open class PaymentRepositoryImplGetBillPaymentInformationV21 : MutableLiveData<DataWrapper<BillPayment>>()
open class PaymentRepositoryImplGetTuitionOrderV21 : MutableLiveData<DataWrapper<Tuition>>()
/**
 * Has the same element type, DataWrapper<Tuition>, as the results of the four tuition methods in
 * PaymentRepositoryImpl.
 */
open class TuitionFeesLiveData : MutableLiveData<DataWrapper<Tuition>>()
