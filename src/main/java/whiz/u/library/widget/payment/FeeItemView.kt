/*
 * Shows one fee line, a description and an amount, by inflating its layout into itself on first
 * use of the binding. A caller builds one view per fee item and calls init once with that item's
 * data.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.FeeItem
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewFeeItemBinding
import whiz.u.library.extension.thousands

class FeeItemView : ConstraintLayout {

    /**
     * Inflated lazily and attached to this view, so the layout is created on the first call to
     * init, not in the constructors.
     */
    private val binding: ViewFeeItemBinding by lazy {
        ViewFeeItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(feeItem: FeeItem) {
        binding.tvTitle.text = feeItem.description
        USparkLibrary.apply {
            // For these two project types the title is drawn with a 0.7 line-spacing multiplier;
            // for all other types the layout's spacing is left as it is.
            if (projectType == ProjectType.TU_GREATS || projectType == ProjectType.V_MED) {
                binding.tvTitle.setLineSpacing(0f, 0.7f)
            }
        }
        binding.tvAmount.text = feeItem.amount.thousands(2)
    }
}
