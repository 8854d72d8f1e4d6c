/*
 * Shows a count of withdrawal requests in a red badge on a clickable container row. A caller
 * creates the view and then calls init to fill it and attach the click callback. The first access
 * to binding inflates the layout and attaches it to this frame.
 */
package whiz.u.library.widget.class_member.withdrawal_request

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewWithdrawalRequestItemBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.thousands

class WithdrawalRequestItemView : FrameLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding by lazy {
        ViewWithdrawalRequestItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Hides the badge card when the count equals DEFAULT_VALUE, so 0 hides it and 3 shows it,
     * while isInvisible keeps its layout space. A tap anywhere on the container runs the callback.
     */
    fun init(
        requestWithdrawalCount: Int,
        onWithdrawalRequestClicked: () -> Unit
    ) {
        binding.cvRequestCount.setCardBackgroundColor(AppColor.Accents.Red().v500)
        binding.cvRequestCount.isInvisible = requestWithdrawalCount == DEFAULT_VALUE
        binding.ivArrowRight.show(R.drawable.ic_right_arrow)
        binding.mcvContainer.setOnClickListener { onWithdrawalRequestClicked() }
        binding.tvRequestCount.text = requestWithdrawalCount.thousands()
    }

}
