/*
 * Shows a wallet's QR code with the account name and an optional profile image. The binding is
 * inflated on first use inside init, so callers construct the view and then call init with the
 * data. The QR drawable is built from walletId by generateSimpleQRCode and handed to the image
 * view's show extension.
 */
package whiz.u.library.widget.krungsri_e_wallet.my_qr_code

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewKrungsriEWalletMyQrCodeActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.utility.generateSimpleQRCode

internal class MyQRCodeActivityView : ConstraintLayout {

    /**
     * Because attachToParent is true, the inflated views become children of this layout. The lazy
     * delegate computes the binding only once, so repeated init calls reuse the same views.
     */
    private val bindingLazy = lazy {
        ViewKrungsriEWalletMyQrCodeActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(walletId: String,
             accountName: String,
             imageProfileUrl: String){

        binding.tvAccountName.text = accountName

        // A blank or whitespace-only URL skips show, leaving the profile image as the layout
        // defines it.
        if(!imageProfileUrl.isBlank()){
            binding.ivProfile.show(imageProfileUrl)
        }

        val qrCodeDrawable = generateSimpleQRCode(context, walletId)
        binding.ivQrCode.show(qrCodeDrawable)
    }
}
