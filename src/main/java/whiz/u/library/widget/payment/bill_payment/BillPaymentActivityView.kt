/*
 * Builds a bill payment slip for a student and draws its barcode string as a CODE_128 image. init
 * fills the texts from its arguments: the term and year subtitle, the photo, the code and name,
 * the two references, the due date, the total and the university logo. It then shows the caption
 * labels and posts the barcode drawing to the image view. Posting lets the encoder ask for a
 * bitmap of the image view's width and height after a layout pass has normally sized it. An
 * encoding exception is only printed, and the barcode image is left unset.
 */
package whiz.u.library.widget.payment.bill_payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import whiz.u.library.R
import whiz.u.library.data.entity.BillPayment
import whiz.u.library.databinding.ViewBillPaymentActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showVirtualCardProfile
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toLocalizedYear
import whiz.u.library.utility.createBitmap

class BillPaymentActivityView : ConstraintLayout {

    companion object {
        /**
         * The companion can reach the private binding of the view it is given. It encodes the full
         * barcode string at the image view's current pixel size and converts the matrix to a
         * bitmap.
         */
        private fun renderBarcode(billPayment: BillPayment, view: BillPaymentActivityView) {
            try {
                val writer = MultiFormatWriter()
                val bitMatrix: BitMatrix = writer.encode(
                    billPayment.barcode,
                    BarcodeFormat.CODE_128,
                    view.binding.ivBarcode.width,
                    view.binding.ivBarcode.height
                )
                val bitmap = createBitmap(bitMatrix)
                view.binding.ivBarcode.show(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val binding: ViewBillPaymentActivityBinding by lazy {
        ViewBillPaymentActivityBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context) : super(context)

    fun init(
        billPayment: BillPayment,
        paymentAmount: Float,
        studentCode: String,
        studentFullName: String,
        studentImageUrl: String,
        gender: String,
        term: Int,
        year: Int,
        universityLogoUrl: String,
        dueDate: String
    ) {
        // The subtitle argument is the term, a slash and the localized year; term 2 gives "2/"
        // followed by whatever toLocalizedYear returns.
        binding.tvSubTitle.text = resources.getString(
            R.string.payment_barcode_payment_sub_title,
            "$term/${year.toLocalizedYear()}"
        )
        binding.ivProfile.showVirtualCardProfile(studentImageUrl, gender)
        binding.tvStudentCode.text = studentCode
        binding.tvName.text = studentFullName
        binding.tvRef1.text = billPayment.reference1
        binding.tvRef2.text = billPayment.reference2
        binding.tvDueDate.text = dueDate
        binding.tvTotal.text =
            resources.getString(
                R.string.payment_barcode_payment_total,
                paymentAmount.thousands(2)
            )
        // Separators are removed only from the displayed text, for example "A|B|C" becomes "ABC",
        // while the image encodes the string unchanged.
        binding.tvBarcodeContent.text = billPayment.barcode.replace("|", "")
        binding.ivUniversityLogo.show(universityLogoUrl)

        // These captions are made visible on every init call, and nothing in this class hides them
        // again.
        listOf(
            binding.tvBarcodePayment,
            binding.tvDueDateTitle,
            binding.tvTotalTitle,
            binding.tvRef1Title,
            binding.tvRef2Title
        ).forEach {
            it.visibility = VISIBLE
        }

        // Deferring through post means the image view's width and height are read on a later
        // message, not while init is still running.
        binding.ivBarcode.post {
            renderBarcode(billPayment, this)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
