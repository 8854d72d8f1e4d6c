/*
 * Renders one recent-transaction row inside a ConstraintLayout. init copies the title, reference
 * and type of a RecentTransaction into text views, loads the profile image only when a URL is
 * present, and routes container taps to the caller's callback. The binding is inflated into this
 * layout the first time init touches it.
 */
package whiz.u.library.widget.krungsri_e_wallet.recent_transaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.RecentTransaction
import whiz.u.library.databinding.ViewRecentTransactionItemBinding
import whiz.u.library.extension.show

class RecentTransactionItemView: ConstraintLayout {

    private val bindingLazy = lazy {
        ViewRecentTransactionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: ViewRecentTransactionItemBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(recentTransaction: RecentTransaction,
             onItemClicked: () -> Unit){
        binding.tvTransactionTitle.text = recentTransaction.title
        binding.tvTransactionReference.text = recentTransaction.reference
        binding.tvTransactionType.text = recentTransaction.type

        // The listener is set on the inner container rather than on this view. Each init call
        // replaces the previous listener, so a reused row invokes only the latest callback.
        binding.clTransactionContainer.setOnClickListener { onItemClicked() }

        // There is no else branch, so a blank URL leaves the image view untouched rather than
        // clearing it.
        if(!recentTransaction.profileImageUrl.isBlank()){
            binding.ivProfile.show(recentTransaction.profileImageUrl)
        }
    }
}
