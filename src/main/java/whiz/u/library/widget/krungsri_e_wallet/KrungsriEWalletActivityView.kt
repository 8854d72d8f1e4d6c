/*
 * Wallet home view that fills in account details, wires the menu cards to host callbacks, and
 * shows a balance. `init` sets the labels and a zero balance formatted with two decimals, and
 * `setBalance` later replaces that balance with a server value. The host feeds sensor axis
 * readings into the two move functions, which slide a decorative image by a fixed offset in the
 * direction of each reading's sign. `setLineAlpha` lets the host fade a separate line image.
 */
package whiz.u.library.widget.krungsri_e_wallet

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.R
import whiz.u.library.data.entity.BalanceResponse
import whiz.u.library.databinding.ViewKrungsriEWalletActivityBinding
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toAccountNumber

class KrungsriEWalletActivityView : ConstraintLayout {
    companion object {
        const val INITIAL_STATE = 0
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * View binding lazy
     */
    private val bindingLazy: Lazy<ViewKrungsriEWalletActivityBinding> = lazy {
        // Attaches on first `binding` access, so any public method may be the first call that
        // triggers inflation.
        ViewKrungsriEWalletActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * View binding property
     */
    private val binding: ViewKrungsriEWalletActivityBinding by bindingLazy


    /**
     * Shows a balance of 0 until `setBalance` is called, using the same `thousands(2)` formatting
     * so the label keeps one format.
     */
    fun init(
        onScanToPayClicked: () -> Unit,
        onHistoryClicked: () -> Unit,
        onTransferClicked: () -> Unit,
        onSettingClicked: () -> Unit,
        onMyQRClicked: () -> Unit,
        onAccountNumberClicked: () -> Unit,
        universityName: String,
        accountName: String,
        accountNumber: String,
        accountStudentId: String
    ) {
        //Binding account number
        binding.tvAccountNumber.text = accountNumber.toAccountNumber()

        //Binding account name & student id
        binding.tvAccountDetailSubtitle.text =
            resources.getString(
                R.string.krungsri_e_wallet_menu_account_detail_subtitle,
                accountName,
                accountStudentId
            )

        //Binding university name
        binding.tvUniversity.text = universityName

        //Binding balance
        binding.tvWalletBalance.text = 0f.thousands(2)

        //Binding scan to pay
        binding.cvWalletScan.setOnClickListener { onScanToPayClicked() }

        //Binding transfer
        binding.cvWalletTransfer.setOnClickListener { onTransferClicked() }

        //Binding history
        binding.cvWalletHistory.setOnClickListener { onHistoryClicked() }

        //Binding setting
        binding.cvWalletSetting.setOnClickListener { onSettingClicked() }

        //Binding my QR
        binding.cvMyQR.setOnClickListener { onMyQRClicked() }

        //Binding account number
        binding.tvAccountNumber.setOnClickListener { onAccountNumberClicked() }

    }

    /**
     * Only the sign of the reading matters, not its size. For example, x = -0.5 with an offset of
     * 20 animates translationX from its current value to -20 over 300 ms. A reading of exactly 0
     * starts no animation, so the image stays where the last move left it.
     */
    fun moveCardLeftRight(sensorAxisX: Float, defaultCardMoving: Float) {
        listOf(binding.ivHorse).forEach { imageView ->
            if (sensorAxisX < 0) {
                // With a single target value, ObjectAnimator animates from the property's current
                // value, so repeated readings with the same sign produce no further movement.
                val animator = ObjectAnimator.ofFloat(imageView, "translationX", -1 * defaultCardMoving)
                animator.duration = 300
                animator.start()
            } else if (sensorAxisX > 0) {
                val animator = ObjectAnimator.ofFloat(imageView, "translationX", defaultCardMoving)
                animator.duration = 300
                animator.start()
            }
        }
    }

    /**
     * The Y mapping is inverted compared with X: a positive reading moves the image up, to a
     * negative translationY, and a negative reading moves it down.
     */
    fun moveCardTopBottom(sensorAxisY: Float, defaultCardMoving: Float) {
        listOf(binding.ivHorse).forEach { imageView ->
            if (sensorAxisY > 0) {
                val animator = ObjectAnimator.ofFloat(imageView, "translationY", -1 * defaultCardMoving)
                animator.duration = 300
                animator.start()
            } else if (sensorAxisY < 0) {
                val animator = ObjectAnimator.ofFloat(imageView, "translationY", defaultCardMoving)
                animator.duration = 300
                animator.start()
            }
        }
    }

    /**
     * The displayed text is the balance formatted with `thousands(2)`; no other fields of the
     * response are used.
     */
    fun setBalance(balanceResponse: BalanceResponse) {
        binding.tvWalletBalance.text = balanceResponse.balance.thousands(2)
    }

    /**
     * Sets alpha directly with no animation; Android views accept alpha values from 0 to 1.
     */
    fun setLineAlpha(alpha: Float) {
        binding.ivLine.alpha = alpha
    }
}
