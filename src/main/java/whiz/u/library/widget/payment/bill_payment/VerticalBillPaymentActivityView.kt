/*
 * Renders one bill-payment card. init fills the card from a BillPayment and the caller's name,
 * service code and images, and it shows or hides parts of the card according to the running
 * project type. renderQRCode later draws a QR code and reveals its container. The layout binding
 * is inflated into this view on first use, so any public method may be called first.
 */
package whiz.u.library.widget.payment.bill_payment

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewVerticalBillPaymentActivityBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toLocalDate
import whiz.u.library.utility.generateSimpleQRCode
import whiz.u.library.utility.loadImageAsBitmap

class VerticalBillPaymentActivityView : ConstraintLayout {
    /**
     * Inflating with attachToParent set to true makes this view the binding's parent. The lazy
     * wrapper delays that until some method first touches binding.
     */
    private val bindingLazy = lazy { ViewVerticalBillPaymentActivityBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        semester: String,
        billPayment: BillPayment,
        fullName: String,
        serviceCode: String,
        universityLogo: Int,
        universityBackground: Int,
        onBarcodeClicked: (String) -> Unit,
    ) = with(binding) {
        val txtFullName = fullName

        // TU_GREATS tints the background image black. The filter is set before the image is shown
        // further down.
        if (USparkLibrary.projectType == ProjectType.TU_GREATS) {
            ivUniversityBackground.setColorFilter(Color.BLACK)
        }

        // SKY_PLUS shows the background at full opacity and hides the barcode card. Every other
        // project shows the card and also reveals the payment remark just below.
        if (USparkLibrary.projectType == ProjectType.SKY_PLUS) {
            ivUniversityBackground.alpha = 1f
            cvBarcode.visibility = View.GONE
        } else {
            cvBarcode.visibility = View.VISIBLE
        }

        if (USparkLibrary.projectType != ProjectType.SKY_PLUS) {
            showPaymentRemark()
        }

        ivUniversityLogo.show(universityLogo)
        ivUniversityBackground.show(universityBackground)
        ivBarcode.show(R.drawable.ic_barcode)
        ivArrow.show(R.drawable.ic_arrow_right)

        // A blank code, either empty or only spaces, hides both the label and the value. Otherwise
        // the value is written and both become visible.
        if (serviceCode.isBlank()) {
            tvService.visibility = View.GONE
            tvServiceCode.visibility = View.GONE
        } else {
            tvService.visibility = View.VISIBLE
            tvServiceCode.visibility = View.VISIBLE
            tvServiceCode.text = serviceCode
        }

        tvVerticalBar.setBackgroundColor(AppColor.Primary(context).v500)

        tvTitle.text = resources.getString(R.string.tu_bill_payment_semester_title, semester)
        tvRef1Number.text = billPayment.reference1
        tvRef2Number.text = billPayment.reference2
        // If dueDate cannot be turned into a LocalDate, the field is left empty instead of
        // failing. Otherwise it is formatted as day/month/two-digit year.
        tvDueDate.text = billPayment.dueDate.toLocalDate()
            ?.convertToDateString("d/M/yy", dayMonthThPattern = "d/M/", yearThPattern = "yy") ?: ""
        // An empty name falls back to the general_na string resource, but a name made only of
        // spaces is kept as it is.
        tvName.text = txtFullName.ifEmpty { resources.getString(R.string.general_na) }
        tvTotalAmount.text = resources.getString(R.string.tu_bill_payment_amount_value, billPayment.amount.thousands(2))
        // The click hands this bill's barcode value to the caller and does nothing else here.
        cvBarcode.setOnClickListener { onBarcodeClicked(billPayment.barcode) }
    }

    /**
     * With a non-blank logoUrl, the QR code is built with the loaded bitmap overlaid, inside the
     * load callback. Otherwise the plain QR code is built at once. In both paths clShowBarcode
     * becomes visible only after the QR image has been set.
     */
    fun renderQRCode(
        qrNumber: String,
        logoUrl: String = "",
    ) {
        if (!logoUrl.isBlank()) {
            loadImageAsBitmap(context, logoUrl) { loadedBitmap ->
                val qrCodeImg = generateSimpleQRCode(context, qrNumber, overlayLogo = loadedBitmap)
                binding.ivQrCode.show(qrCodeImg)
                binding.clShowBarcode.visibility = View.VISIBLE
            }
        } else {
            val qrCodeImg = generateSimpleQRCode(context, qrNumber)
            binding.ivQrCode.show(qrCodeImg)
            binding.clShowBarcode.visibility = View.VISIBLE
        }
    }

    /**
     * This is public as well as called from init, so the remark can also be revealed for SKY_PLUS,
     * where init leaves it untouched.
     */
    fun showPaymentRemark() {
        binding.tvPaymentRemark.visibility = View.VISIBLE
    }

    companion object {
        const val NONE = 0
    }
}
