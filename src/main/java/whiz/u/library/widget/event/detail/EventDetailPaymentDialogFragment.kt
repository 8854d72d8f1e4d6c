/*
 * Shows a bottom-anchored dialog with a ticket type, a price and a two-column grid of payment
 * gateways. Callers create it through newInstance or the Builder, which store the values in the
 * fragment arguments; lazy properties read them back when the dialog is built. onCreateDialog
 * needs the parent fragment, or else the activity, to implement DialogOnClickListener. Picking a
 * gateway forwards it to that host and then dismisses the dialog.
 */
package whiz.u.library.widget.event.detail

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.databinding.FragmentEventDetailPaymentDialogBinding

class EventDetailPaymentDialogFragment : DialogFragment() {
    companion object {
        private const val TICKET_TYPE_KEY = "ticketType"
        private const val TICKET_PRICE_KEY = "ticketPrice"
        private const val PAYMENT_GATEWAYS_KEY = "paymentGateways"

        /**
         * Storing the values in the arguments Bundle keeps them across fragment recreation, unlike
         * constructor fields.
         */
        fun newInstance(
            ticketType: String,
            ticketPrice: String,
            paymentGateways: ArrayList<PaymentGateway>
        ): EventDetailPaymentDialogFragment {
            return EventDetailPaymentDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TICKET_TYPE_KEY, ticketType)
                    putString(TICKET_PRICE_KEY, ticketPrice)
                    putParcelableArrayList(PAYMENT_GATEWAYS_KEY, paymentGateways)
                }
            }
        }
    }

    /**
     * build reads ticketType and ticketPrice directly, so it throws
     * UninitializedPropertyAccessException unless both setters were called first.
     */
    class Builder() {
        lateinit var ticketType: String
        lateinit var ticketPrice: String
        var paymentGateways: ArrayList<PaymentGateway> = ArrayList(0)

        fun ticketType(ticketType: String): Builder {
            this.ticketType = ticketType
            return this
        }

        fun ticketPrice(ticketPrice: String): Builder {
            this.ticketPrice = ticketPrice
            return this
        }

        /**
         * Appends rather than replaces, so two calls with two gateways each leave four in the
         * list.
         */
        fun paymentGateWay(paymentGateWay: List<PaymentGateway>): Builder {
            this.paymentGateways.addAll(paymentGateWay)
            return this
        }

        fun build() = newInstance(
            ticketType = ticketType, ticketPrice = ticketPrice,
            paymentGateways = paymentGateways
        )
    }

    private var binding: FragmentEventDetailPaymentDialogBinding? = null

    /**
     * Falls back to an empty string when arguments or the key are absent; paymentGateways below
     * falls back to an empty list the same way.
     */
    private val ticketType by lazy { arguments?.getString(TICKET_TYPE_KEY) ?: "" }

    private val ticketPrice by lazy { arguments?.getString(TICKET_PRICE_KEY) ?: "" }

    private val paymentGateways by lazy {
        arguments?.getParcelableArrayList<PaymentGateway>(PAYMENT_GATEWAYS_KEY) ?: ArrayList<PaymentGateway>(0)
    }

    var dialogClickListener: DialogOnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here, not in onCreateView, because its root becomes the
        // AlertDialog's content view.
        binding = FragmentEventDetailPaymentDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(context).create()
        dialog.apply {
            setView(binding!!.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            window!!.apply {
                setBackgroundDrawableResource(R.drawable.bg_event_detail)
                setGravity(Gravity.BOTTOM)
                // With bottom gravity, y is an offset upward from the bottom edge, which lifts the
                // dialog 25 pixels.
                attributes.windowAnimations = R.style.AdvisorDialogAnimationStyle
                attributes.y = 25
            }
        }
        // The cast throws if the chosen host does not implement DialogOnClickListener, so hosts
        // must implement it before showing this dialog.
        dialogClickListener =
            (if (parentFragment != null) parentFragment else activity) as DialogOnClickListener
        with(binding!!) {
            rvPaymentGateway.also {
                it.layoutManager = GridLayoutManager(it.context, 2)
                // Each gateway tap reports the gateway first and then calls dismiss, so the host
                // receives its choice before the dialog closes.
                it.adapter = EventDetailPaymentGatewayAdapter(requireContext(), paymentGateways) {
                    dialogClickListener?.onPaymentGatewayClicked(it)
                    dismiss()
                }
            }
            tvSummaryPrice.text = ticketPrice
            tvTicketPrice.text = ticketPrice
            tvTicketType.setText(ticketType)
            btnClose.setOnClickListener { dialog.dismiss() }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding reference when the view is torn down.
        binding = null
    }

    interface DialogOnClickListener {
        fun onPaymentGatewayClicked(paymentGateWay: PaymentGateway)
    }

}
