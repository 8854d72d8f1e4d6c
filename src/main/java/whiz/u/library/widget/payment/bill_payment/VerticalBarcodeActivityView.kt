/*
 * Shows a payment barcode: it encodes the given content as a CODE_128 image sized to the image
 * view and shows the content without "|" separators as the title. It calls onCancelClicked when
 * the cancel icon is tapped. A payment remark is made visible unless the library's project type is
 * SKY_PLUS. The layout is inflated lazily, so nothing appears until init runs.
 */
package whiz.u.library.widget.payment.bill_payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import whiz.u.library.USparkLibrary
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewVerticalBarcodeActivityBinding
import whiz.u.library.utility.createBitmap

class VerticalBarcodeActivityView : ConstraintLayout {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * The image view's current pixel size sets the bitmap size; any exception is only printed,
         * and the image stays unset.
         */
        private fun renderBarcode(view: VerticalBarcodeActivityView, content: String) {
            try {
                val writer = MultiFormatWriter()
                val bitMatrix: BitMatrix = writer.encode(
                    content,
                    BarcodeFormat.CODE_128,
                    view.binding.ivBarcode.width,
                    view.binding.ivBarcode.height
                )
                val bitmap = createBitmap(bitMatrix)

                view.binding.ivBarcode.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The first read, inside init, inflates the layout and attaches it to this view.
     */
    private val binding: ViewVerticalBarcodeActivityBinding by lazy {
        ViewVerticalBarcodeActivityBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context) : super(context)

    fun init(
        content: String,
        onCancelClicked: () -> Unit
    ) {
        binding.ivCancel.setOnClickListener {
            onCancelClicked()
        }
        // The remark is only ever turned visible here. For SKY_PLUS it keeps whatever visibility
        // the layout defines, unless showPaymentRemark is called directly.
        if (USparkLibrary.projectType != ProjectType.SKY_PLUS) {
            showPaymentRemark()
        }
        // Posting defers encoding until the image view has likely been measured, so its width and
        // height are usable.
        binding.ivBarcode.post {
            renderBarcode(this, content)
        }
        // For example, "12|34" is shown as "1234", while the barcode still encodes "12|34".
        binding.tvBarcodeTitle.text = content.replace("|", "")
    }

    fun showPaymentRemark() {
        binding.tvRemark.visibility = VISIBLE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
