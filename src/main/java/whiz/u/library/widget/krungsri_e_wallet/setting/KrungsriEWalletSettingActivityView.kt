/*
 * Fills a wallet settings screen from a single init call. The call writes the account number,
 * formatted with toAccountNumber, and a subtitle built from the account name and student ID into
 * the layout. It then adds one KrungsriEWalletSettingItemView per menu title to the llMenu
 * container, and every row gets the same click callback.
 */
package whiz.u.library.widget.krungsri_e_wallet.setting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewKrungsriEWalletSettingBinding
import whiz.u.library.extension.toAccountNumber

class KrungsriEWalletSettingActivityView : ConstraintLayout {

    /**
     * Inflating with attachToRoot true puts the layout's views under this ConstraintLayout, and
     * lazy delays that until binding is first read, which here happens in init.
     */
    private val bindingLazy = lazy {
        ViewKrungsriEWalletSettingBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    fun init(
        accountNumber: String,
        accountName: String,
        accountStudentId: String,
        menuSettingTitles: List<String>,
        onSettingMenuItemClicked: (selectedTitle: String) -> Unit
    ) {
        binding.tvWalletSettingAccountNumber.text = accountNumber.toAccountNumber()

        val accountDetailSubtitle =
            resources.getString(R.string.krungsri_e_wallet_menu_account_detail_subtitle, accountName, accountStudentId)
        binding.tvWalletAccountDetail.text = accountDetailSubtitle

        // Rows are appended and never cleared, so a second init call adds a second set of rows; an
        // empty list adds none.
        for (menuTitle: String in menuSettingTitles) {
            binding.llMenu.addView(
                KrungsriEWalletSettingItemView(context).apply {
                    init(menuTitle, onSettingMenuItemClicked)
                }
            )
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
