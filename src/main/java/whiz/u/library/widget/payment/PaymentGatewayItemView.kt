/*
 * Renders one payment gateway as a tappable card with an image and a title, filled by init, and
 * offers setEventDetailPaymentView as a second colour scheme with a white title.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.databinding.ViewPaymentGatewayItemBinding
import whiz.u.library.extension.show

@Suppress("MagicNumber")
class PaymentGatewayItemView : ConstraintLayout {

    companion object {
        const val DEFAULT_COUNT = 0
    }

    private val bindingLazy = lazy {
        ViewPaymentGatewayItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Can be called again on a recycled view, because setOnClickListener replaces the earlier
     * listener and the image and title are set on every call.
     */
    fun init(gateway: PaymentGateway, onGatewayClicked: (PaymentGateway) -> Unit) {
        // A blank logoUrl, including one made only of spaces, falls back to gatewayPictureUrl,
        // which is used as it is even if blank.
        if (gateway.logoUrl.isNotBlank()) {
            binding.ivGateway.show(gateway.logoUrl)
        } else {
            binding.ivGateway.show(gateway.gatewayPictureUrl)
        }
        // Likewise, a blank name falls back to buttonDisplayTitle.
        if (gateway.name.isNotBlank()) {
            binding.tvGatewayTitle.text = gateway.name
        } else {
            binding.tvGatewayTitle.text = gateway.buttonDisplayTitle
        }
        setOnClickListener { onGatewayClicked(gateway) }
    }

    /**
     * Changes only colours, and calling init afterwards does not undo them.
     */
    fun setEventDetailPaymentView() {
        binding.apply {
            tvGatewayTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            cvPaymentOption.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.event_detail_payment_background)
            )
        }
    }
}
