/*
 * Provides a screen body that shows a title, optional segment tabs, a latest-update label and a
 * swipe-to-refresh list of payment rows, with a text shown instead when the list is empty. Its
 * layout is inflated on the first access to binding. init must run first, because it creates the
 * adapter and hands it this view's own items list. updatePaymentList later refills that same list
 * in place and tells the adapter to redraw.
 */
package whiz.u.library.widget.payment.payment_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.databinding.ViewPaymentListActivityBinding
import whiz.u.library.extension.showViewState

class PaymentListActivityView : ConstraintLayout {
    companion object {
        const val defaultValue = 0
    }


    /**
     * Inflates with attachToParent set to true, so the first read of binding adds the layout's
     * children to this view.
     */
    private val bindingLazy = lazy {
        ViewPaymentListActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewPaymentListActivityBinding by bindingLazy

    /**
     * The adapter holds this exact list object, so it must be cleared and refilled, never
     * reassigned, or the adapter would keep showing the old rows.
     */
    private val items = mutableListOf<PaymentListAdapter.Item>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(title: String, onPaymentListItemClicked: (PaymentList) -> Unit, onRefresh: () -> Unit) {
        binding.tvTitle.text = title

        binding.srlPaymentList.setOnRefreshListener { onRefresh() }

        binding.rvPaymentList.layoutManager = LinearLayoutManager(context)
        // If updatePaymentList runs before init, the adapter is still null and the notify call is
        // skipped, but the rows stay in items and are shown once this adapter is attached.
        binding.rvPaymentList.adapter =
            PaymentListAdapter(binding.rvPaymentList.context, items, onPaymentListItemClicked)
    }

    fun initSegment(titles: Array<String>, onTabClicked: (Int) -> Unit) {
        binding.vSegment.init(titles, onTabClicked)
        binding.vSegment.visibility = View.VISIBLE
    }

    fun setLatestUpdateDatetime(data: DataWrapper<out Any>?) {
        binding.tvLatestUpdate.showViewState(data)
    }

    fun setNoItemText(title: String) {
        binding.tvNoItems.text = title
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        // A null value counts as not loading, so the refresh spinner stops.
        binding.srlPaymentList.isRefreshing = isLoading == true
    }

    fun updatePaymentList(paymentList: List<PaymentListAdapter.Item>) {
        items.clear()
        items.addAll(paymentList)
        // The whole list is swapped at once, so every visible row is rebound.
        binding.rvPaymentList.adapter?.notifyDataSetChanged()
        // For an empty list, the no-items text is shown and the RecyclerView is hidden. For three
        // rows, the reverse.
        binding.tvNoItems.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.rvPaymentList.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
    }
}
