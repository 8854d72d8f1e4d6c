/*
 * Feeds a list of payment gateways into a RecyclerView. Each row is a PaymentGatewayItemView built
 * in code at full width. On bind, the row gets its gateway and the shared click callback, then
 * switches to the event-detail presentation.
 */
package whiz.u.library.widget.event.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.PaymentGateway
import whiz.u.library.widget.payment.PaymentGatewayItemView

class EventDetailPaymentGatewayAdapter(
    val context: Context,
    val paymentGateways: List<PaymentGateway>,
    val onPaymentGatewayClicked: ((PaymentGateway) -> Unit)
) : androidx.recyclerview.widget.RecyclerView.Adapter<EventDetailPaymentGatewayAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view)

    /**
     * The row view is built with the adapter's own context instead of being inflated from parent.
     * Layout params are set by hand so each row fills the grid cell's width and wraps its height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = PaymentGatewayItemView(context)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return paymentGateways.size
    }

    /**
     * getOrNull and the safe cast make binding skip silently when the position is out of range or
     * the holder is not a PaymentGatewayItemView.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        paymentGateways.getOrNull(position)?.also { paymentGateWay ->
            (holder.itemView as? PaymentGatewayItemView)?.apply {
                init(paymentGateWay, onPaymentGatewayClicked)
                // Applied after init on every bind, so a recycled row is restyled each time it
                // receives a new gateway.
                setEventDetailPaymentView()
            }
        }
    }

}
