package unnamed

import android.view.KeyEvent
import android.widget.TextView
import whiz.u.library.widget.krungsri_e_wallet.transfer.KrungsriEWalletTransferActivityView

/**
 * Editor action of the transfer amount field: hands each action to the view's
 * onAmountEditorAction.
 */
class AmountEditorActionListener(
    private val view: KrungsriEWalletTransferActivityView
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean =
        KrungsriEWalletTransferActivityView.onAmountEditorAction(view, textView, actionId, event)
}
