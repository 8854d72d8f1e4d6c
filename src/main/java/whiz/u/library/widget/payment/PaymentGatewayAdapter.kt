/*
 * Lists payment gateways in a RecyclerView, one PaymentGatewayItemView per entry, and passes each
 * tap back with the tapped PaymentGateway.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.PaymentGateway

@Suppress("MagicNumber")
class PaymentGatewayAdapter(
        private val context: Context,
        private val paymentGateways: List<PaymentGateway>,
        private val onPaymentGatewayClicked: (PaymentGateway) -> Unit
) : RecyclerView.Adapter<PaymentGatewayAdapter.ViewHolder>() {

    override fun getItemCount() = paymentGateways.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull and the safe cast turn a missing position or a different item view into a
        // silent no-op instead of a crash.
        paymentGateways.getOrNull(position)?.run {
            (holder.itemView as? PaymentGatewayItemView)?.init(this, onPaymentGatewayClicked)
        }
    }

    /**
     * viewType and parent are ignored; every row is full width, with its height wrapping its
     * content.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentGatewayItemView(context).run {
        layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        )
        ViewHolder(this)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
