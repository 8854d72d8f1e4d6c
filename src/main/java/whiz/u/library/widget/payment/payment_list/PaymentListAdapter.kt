/*
 * Provides a RecyclerView adapter for a flat list in which an Item with no paymentList is a year
 * header, and any other Item is a payment row. getItemViewType picks one of three view types from
 * isRefundable, and onCreateViewHolder builds the matching view at full width. onBindViewHolder
 * casts the holder's view back to the kind it expects and calls its init. The items list is the
 * reference passed in, so the owner changes it and then notifies this adapter.
 */
package whiz.u.library.widget.payment.payment_list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.PaymentList

class PaymentListAdapter(
    private val context: Context,
    private var items: List<Item>,
    private var onPaymentListItemClicked: (PaymentList) -> Unit
) : RecyclerView.Adapter<PaymentListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * value is the view-type number passed between getItemViewType and onCreateViewHolder.
     */
    enum class PaymentListType(val value: Int) {
        HEADER(0),
        TUITION(1),
        REFUND(2)
    }

    /**
     * year is only read when paymentList is null and the row is bound as a header.
     */
    data class Item(
        var year: Int = 0,
        var paymentList: PaymentList? = null
    )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position or a missing paymentList both yield null, which maps to HEADER.
        return when (items.getOrNull(position)?.paymentList?.isRefundable) {
            true -> PaymentListType.REFUND.value
            false -> PaymentListType.TUITION.value
            null -> PaymentListType.HEADER.value
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list binds nothing and leaves the recycled view as it was.
        val item = items.getOrNull(position) ?: return
        val paymentList = item.paymentList

        if (paymentList != null) {
            // The result is false when the cast does not match. The row then falls through to the
            // header cast below, which binds only if the view really is a header.
            val initialised = when {
                paymentList.isRefundable ->
                    (holder.itemView as? PaymentListRefundItemView)?.let {
                        it.init(paymentList, onPaymentListItemClicked)
                        true
                    }
                else ->
                    (holder.itemView as? PaymentListItemView)?.let {
                        it.init(paymentList, onPaymentListItemClicked)
                        true
                    }
            } ?: false

            if (initialised) {
                return
            }
        }

        (holder.itemView as? PaymentListHeaderView)?.init(item.year)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // TUITION and any number not listed both fall into else and get a PaymentListItemView.
        return when (viewType) {
            PaymentListType.HEADER.value ->
                ViewHolder(PaymentListHeaderView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
            PaymentListType.REFUND.value ->
                ViewHolder(PaymentListRefundItemView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
            else ->
                ViewHolder(PaymentListItemView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                })
        }
    }
}
