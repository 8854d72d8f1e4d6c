/*
 * Shows the tuition payment status on the registration result screen: a status icon, a coloured
 * label and a card button that leads to payment. init matches the status string against four
 * payment states, and each state sets its own icon, label text and text colour. Any other value,
 * including an empty string, falls into an unavailable state with gray colours. The button's click
 * always calls the callback passed in, whatever the status. hideShowTuitionButton only hides the
 * button, and init never makes it visible again, so a hidden button stays hidden after later init
 * calls.
 */
package whiz.u.library.widget.planner.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.enumeration.PaymentStatus
import whiz.u.library.databinding.ViewRegistrationResultTuitionPaymentStatusBinding
import whiz.u.library.extension.show

class RegistrationResultTuitionPaymentStatusView: ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The layout is inflated into this view the first time binding is read, from init or from
     * hideShowTuitionButton.
     */
    private val bindingLazy = lazy {
        ViewRegistrationResultTuitionPaymentStatusBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewRegistrationResultTuitionPaymentStatusBinding
            by bindingLazy

    fun hideShowTuitionButton() {
        // Hiding the button here is not undone by init, which changes only the button's colour and
        // click handling.
        binding.cvNavigateToPayment.isVisible = false
    }

    fun init(paymentStatus: String, navigateToPayment: () -> Unit) {
        // Colours are resolved again on every init call. The primary colour depends on the
        // context, while the accent colours are built without one.
        val primaryColor = AppColor.Primary(context).v500
        val greenColor = AppColor.Accents.Green().v500
        val orangeColor = AppColor.Accents.Orange().v500
        val yellowColor = AppColor.Accents.Yellow().v500
        // The colour for the available state comes from an app colour resource rather than from
        // the accent palette used by the other states.
        val zephyrBlueColor = ContextCompat.getColor(
            context,
            R.color.registrationResultTuitionPaymentAvailableColor
        )
        val grayColor = AppColor.Accents.Gray().v400
        // The lighter gray shade is used only as the button background in the fallback state. The
        // other gray colours the fallback label.
        val darkGrayColor = AppColor.Accents.Gray().v300

        // The checks run in order with exact string equality. A status matching none of the four
        // known values, such as an unknown or empty string, ends up in the unavailable branch.
        when {
            paymentStatus == PaymentStatus.AVAILABLE.status -> {
                binding.ivPaymentStatus.show(R.drawable.ic_payment_available)
                binding.tvPaymentStatus.apply {
                    text = resources.getString(R.string.registration_result_payment_available)
                    setTextColor(zephyrBlueColor)
                }
                // The four known states all share the primary colour for the button. Only the
                // fallback state gives it a different, gray background.
                binding.cvNavigateToPayment.setCardBackgroundColor(primaryColor)
            }
            paymentStatus == PaymentStatus.PENDING.status -> {
                binding.ivPaymentStatus.show(R.drawable.ic_payment_pending)
                binding.tvPaymentStatus.apply {
                    text = resources.getString(R.string.registration_result_payment_pending)
                    setTextColor(orangeColor)
                }
                binding.cvNavigateToPayment.setCardBackgroundColor(primaryColor)
            }
            paymentStatus == PaymentStatus.COMPLETED.status -> {
                binding.ivPaymentStatus.show(R.drawable.ic_payment_completed)
                binding.tvPaymentStatus.apply {
                    text = resources.getString(R.string.registration_result_payment_completed)
                    setTextColor(greenColor)
                }
                binding.cvNavigateToPayment.setCardBackgroundColor(primaryColor)
            }
            paymentStatus == PaymentStatus.INSTALLMENT.status -> {
                binding.ivPaymentStatus.show(R.drawable.ic_payment_installment)
                binding.tvPaymentStatus.apply {
                    text = resources.getString(R.string.registration_result_payment_installment)
                    setTextColor(yellowColor)
                }
                binding.cvNavigateToPayment.setCardBackgroundColor(primaryColor)
            }
            else -> {
                binding.ivPaymentStatus.show(R.drawable.ic_payment_unavailable)
                binding.tvPaymentStatus.apply {
                    text = resources.getString(R.string.registration_result_payment_not_available)
                    setTextColor(grayColor)
                }
                binding.cvNavigateToPayment.setCardBackgroundColor(darkGrayColor)
            }
        }

        // The listener is attached in every state, including the unavailable one, so a tap always
        // runs the callback. Each init call replaces the previous listener.
        binding.cvNavigateToPayment.setOnClickListener {
            navigateToPayment()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
