/*
 * Builds the tuition payment screen, where a two-tab segment switches between the payment sections
 * and the paid-receipt history. renderTuitionFees fills the fee list and totals and sets the
 * shared flags. It then calls back so the host can call renderPaymentGateways and
 * renderPaymentReceipt. showPaymentView and initBillingAddress read those flags, so they reflect
 * the data only after renderTuitionFees has run. init should be called first, because it sets up
 * the segment callback that the later selectTab calls rely on.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.PaymentOption
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.data.entity.PaymentReceipt
import whiz.u.library.data.entity.Student
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.enumeration.PaymentStatus
import whiz.u.library.data.enumeration.PaymentType
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.data.enumeration.RegistrationType
import whiz.u.library.databinding.ViewPaymentActivityBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toLocalDate
import whiz.u.library.extension.toLocalizedYear

class PaymentActivityView : ConstraintLayout {

    companion object {

        /**
         * Tab 0 is the remaining-tuition tab, which the segment callback in init maps to
         * showPaymentView.
         */
        const val DEFAULT_INDEX = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflated and attached on first access, whichever public method touches it first.
     */
    private val binding: ViewPaymentActivityBinding by lazy {
        ViewPaymentActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set only in the non-completed branch of renderTuitionFees, from the payment options. It
     * stays false until then, so renderPaymentGateways and initBillingAddress called earlier show
     * the disabled state.
     */
    private var isPaymentAvailable: Boolean = false

    /**
     * Gates the payment-option section in showPaymentView.
     */
    private var hasPaymentOptions: Boolean = false

    /**
     * Set by renderPaymentGateways from whether the list is non-empty. renderTuitionFees clears it
     * when there are no payment options.
     */
    private var hasPaymentGateways: Boolean = false

    val defaultSelectedPaymentOption: PaymentOption?
        get() = binding.vPaymentOption.getDefaultSelectedPaymentOption()

    fun showTuitionHistory() {
        binding.tvPaymentOption.visibility = View.GONE
        binding.vPaymentOption.visibility = View.GONE
        binding.tvPaymentMethod.visibility = View.GONE
        binding.rvGateway.visibility = View.GONE
        binding.vPaymentAddressReceiptOption.visibility = View.GONE
        binding.tvPaymentAddressReceiptTitle.visibility = View.GONE
        binding.vTuitionHistory.visibility = View.VISIBLE
    }

    /**
     * When a flag is false, this leaves that section's visibility untouched rather than hiding it.
     */
    fun showPaymentView() {
        if (hasPaymentOptions) {
            binding.tvPaymentOption.visibility = View.VISIBLE
            binding.vPaymentOption.visibility = View.VISIBLE
        }
        if (hasPaymentGateways) {
            binding.tvPaymentMethod.visibility = View.VISIBLE
            binding.rvGateway.visibility = View.VISIBLE
        }
        binding.vPaymentAddressReceiptOption.visibility = View.VISIBLE
        binding.tvPaymentAddressReceiptTitle.visibility = View.VISIBLE
        binding.vTuitionHistory.visibility = View.GONE
    }

    fun init(isGuardianMode: Boolean, student: Student? = null, onRefresh: () -> Unit) {
        with(binding) {
            ivInfo.show(R.drawable.ic_info_grey)
            vSegment.init(
                arrayOf(
                    resources.getString(R.string.payment_tuition_remaining_text),
                    resources.getString(R.string.payment_tuition_paid_text)
                )
            ) { index ->
                when (index) {
                    0 -> showPaymentView()
                    1 -> showTuitionHistory()
                }
            }
        }
        // Pull-to-refresh is enabled only for students. The guardian check below runs afterwards,
        // so with a student supplied it turns refresh off again and shows the student header.
        if (USparkLibrary.isStudent()) {
            binding.srlTuition.isEnabled = true
            binding.srlTuition.setOnRefreshListener { onRefresh() }
        } else {
            binding.srlTuition.isEnabled = false
        }
        if (isGuardianMode && student != null) {
            binding.srlTuition.isEnabled = false
            with(binding.vStudentProfileHeader) {
                visibility = View.VISIBLE
                init(student)
            }
        }
    }

    fun isUpdateAddress(address: (isUpdateAddress: Boolean, addressLine1: String, addressLine2: String, postalCode: String) -> Unit) {
        binding.vPaymentAddressReceiptOption.isUpdateAddress(address)
    }

    /**
     * Passes the current isPaymentAvailable, so calling this before renderTuitionFees gives false.
     */
    fun initBillingAddress(addressLine1: String, addressLine2: String, postalCode: String) {
        binding.tvPaymentAddressReceiptTitle.visibility = View.VISIBLE
        binding.vPaymentAddressReceiptOption.init(
            isPaymentAvailable,
            addressLine1,
            addressLine2,
            postalCode
        )
    }

    /**
     * Shows gateways in a two-column grid and shows the disabled labels when no option is payable.
     * It ends with showPaymentView so the gateway section appears once hasPaymentGateways is true.
     */
    fun renderPaymentGateways(
        paymentGateways: List<PaymentGateway>,
        navigateToPaymentGateway: (paymentGateway: PaymentGateway) -> Unit
    ) {
        hasPaymentGateways = paymentGateways.isNotEmpty()
        binding.rvGateway.run {
            val spanCount = 2
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = PaymentGatewayAdapter(context, paymentGateways) { paymentGateway ->
                navigateToPaymentGateway(paymentGateway)
            }
        }
        if (isPaymentAvailable) {
            binding.tvDisableBillingAddress.visibility = View.INVISIBLE
            binding.tvDisableOption.visibility = View.INVISIBLE
        } else {
            binding.tvDisableBillingAddress.visibility = View.VISIBLE
            binding.tvDisableOption.visibility = View.VISIBLE
        }
        showPaymentView()
    }

    fun renderPaymentReceipt(
        tuition: Tuition?,
        paymentReceipt: List<PaymentReceipt>,
        onShowReceiptClicked: (receiptUrl: String) -> Unit
    ) {
        // A null tuition skips all segment handling. A non-completed tuition with no receipts
        // leaves the segment's visibility unchanged.
        tuition?.run {
            if (status == PaymentStatus.COMPLETED.status) {
                binding.vSegment.visibility = View.GONE
            } else if (paymentReceipt.isNotEmpty()) {
                binding.vSegment.visibility = View.VISIBLE
                binding.vSegment.selectTab(DEFAULT_INDEX)
            }
        }
        // Clears earlier receipt rows so repeated calls do not duplicate them.
        binding.vTuitionHistory.removeAllViews()
        paymentReceipt.forEach { receipt ->
            binding.vTuitionHistory.addView(TuitionPaymentReceiptView(context).apply {
                init(receipt) { receiptUrl -> onShowReceiptClicked(receiptUrl) }
            })
        }
    }

    fun renderTuitionFees(
        tuition: Tuition,
        renderPaymentGateway: () -> Unit,
        renderPaymentReceipt: () -> Unit,
        onPaymentOptionSelected: (paymentOption: PaymentOption) -> Unit
    ): Unit = with(binding) {
        // Add/drop registrations get their own title, the refund block, and the registration time.
        // The info icon is hidden only for AU_SPARK. A null or unconvertible registeredAt gives an
        // empty date argument.
        if (tuition.type == RegistrationType.ADD.type) {
            binding.tvTuitionTerm.text = resources.getString(
                R.string.payment_add_drop_tuition_title,
                tuition.term,
                tuition.year.toLocalizedYear()
            )
            gRefundDetail.visibility = View.VISIBLE
            ivInfo.visibility =
                if (USparkLibrary.projectType != ProjectType.AU_SPARK) View.VISIBLE else View.GONE
            binding.tvTuitionDescription.text = resources.getString(
                R.string.payment_registered_at,
                tuition.registeredAt?.run {
                    toLocalDate()?.convertToDateString(
                        "d/M/yy H:mm",
                        dayMonthThPattern = "d/M/",
                        yearThPattern = "yy ",
                        timeThPattern = "H:mm"
                    )
                }
                    .orEmpty()
            )
            // Exact comparison with 0f, so any nonzero refund, including a negative one, shows the
            // amount row.
            if (tuition.totalRefund != 0f) {
                gRefundAmount.visibility = View.VISIBLE
                tvTotalRefund.text = tuition.totalRefundAsString
            } else {
                gRefundAmount.visibility = View.GONE
            }
        } else {
            binding.tvTuitionTerm.text = resources.getString(
                R.string.payment_schedule_title,
                tuition.term,
                tuition.year.toLocalizedYear()
            )
            gRefundDetail.visibility = View.GONE
        }
        binding.nsvContainer.visibility = View.VISIBLE
        // Rebuilt from scratch on each call so old fee rows do not accumulate.
        binding.llFee.removeAllViews()
        tuition.feeItems.forEach { feeItem ->
            binding.llFee.addView(FeeItemView(context).apply {
                init(feeItem)
            })
        }
        // The preformatted total is used unless it is empty. Only then is the float total
        // formatted with thousands(2).
        binding.tvTotal.text =
            resources.getString(
                R.string.payment_total_fee,
                if (tuition.totalAsString.isNotEmpty()) tuition.totalAsString
                else tuition.totalAsFloat.thousands(2)
            )
        with(tuition) {
            if (isScholarship) {
                binding.tvLine.visibility = View.VISIBLE
                binding.tvScholarshipDeductionTotalTitle.visibility = View.VISIBLE
                binding.tvScholarshipDeductionTotal.visibility = View.VISIBLE
                binding.tvScholarshipDeductionTotal.text = totalScholarshipAsString
            } else {
                binding.tvLine.visibility = View.GONE
                binding.tvScholarshipDeductionTotalTitle.visibility = View.GONE
                binding.tvScholarshipDeductionTotal.visibility = View.GONE
            }
        }
        // Inside apply, the receiver is tuition.paymentOptions. The filter below only feeds the
        // installment title, while any and isNotEmpty further down test all options.
        tuition.paymentOptions.apply {
            this.filter { paymentOption ->
                paymentOption.type == PaymentType.INSTALLMENT.type
            }.run {
                // The title is set only for more than one installment. For example, three
                // installment options with one paid passes 1 and 3. With zero or one, the previous
                // text stays.
                if (size > 1) {
                    val paidSize: Int = filter { paymentOption -> paymentOption.isPaid }.count()
                    binding.tvPaymentOption.text = resources.getString(
                        R.string.payment_installment_title,
                        paidSize,
                        size
                    )
                }
            }
            // A completed tuition shows only the history: receipts are requested and the segment
            // is hidden, so the user cannot switch back.
            if (tuition.status == PaymentStatus.COMPLETED.status) {
                showTuitionHistory()
                renderPaymentReceipt()
                binding.vSegment.visibility = View.GONE
            } else {
                // Computed before renderPaymentGateway is invoked, so the host's call to
                // renderPaymentGateways sees the new value.
                isPaymentAvailable = any { paymentOption -> paymentOption.isPaymentAvailable }
                if (isNotEmpty()) {
                    hasPaymentOptions = true
                    binding.vPaymentOption.init(tuition.paymentOptions) { paymentOption ->
                        onPaymentOptionSelected(paymentOption)
                    }
                    renderPaymentGateway()
                } else {
                    // Clearing both flags keeps showPaymentView from revealing the option and
                    // gateway sections.
                    hasPaymentOptions = false
                    hasPaymentGateways = false
                }
                renderPaymentReceipt()
                // Reselects the remaining tab after data loads, which in turn runs showPaymentView
                // through the init callback.
                with(binding.vSegment) {
                    selectTab(DEFAULT_INDEX)
                }
            }
        }
    }

    fun updateAddress(addressLine1: String, addressLine2: String, postalCode: String) {
        with(binding.vPaymentAddressReceiptOption) {
            updateAddress(addressLine1, addressLine2, postalCode)
        }
    }

    fun setOnInfoClicked(onInfoClicked: () -> Unit) {
        binding.ivInfo.setOnClickListener { onInfoClicked() }
    }

    /**
     * Only drives the refresh spinner; it does not change whether refresh is enabled.
     */
    fun setSwipeRefreshLayout(isLoading: Boolean) {
        binding.srlTuition.isRefreshing = isLoading
    }
}
