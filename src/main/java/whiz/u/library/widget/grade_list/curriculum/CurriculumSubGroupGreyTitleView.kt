/*
 * Shows a sub-group header in the grey style: a title, an info icon when the description is
 * non-blank, and a credit line. init sets every part on each call and wires the icon's click to
 * report this call's title and description to onInfoClicked. Unlike CurriculumGroupTitleView,
 * there is no card. The credit text itself is shown or hidden based on which of credit and
 * totalCredit are nonzero, with zero (DEFAULT_VALUE) meaning "no value".
 */
package whiz.u.library.widget.grade_list.curriculum

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewCurriculumSubGroupGreyTitleBinding
import whiz.u.library.extension.show

class CurriculumSubGroupGreyTitleView: ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflation happens on the first read of binding and attaches the layout to this view; all
     * later reads share it.
     */
    private val bindingLazy by lazy {
        ViewCurriculumSubGroupGreyTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewCurriculumSubGroupGreyTitleBinding get() = bindingLazy

    fun init(title: String,
             description: String,
             credit: Double,
             totalCredit: Double,
             onInfoClicked: (String, String) -> Unit) {
        with(binding.tvTitle) {
            text = title
        }

        with(binding.ivInfo) {
            show(R.drawable.ic_info_grey)
        }

        // Setting the listener again on each init replaces the previous one, so clicks always
        // report the latest title and description.
        binding.ivInfo.setOnClickListener {
            onInfoClicked(title, description)
        }

        with(binding) {
            // A non-blank description limits the title to one ellipsized line beside the icon. A
            // blank one lets the title wrap freely and removes the icon with GONE.
            if (description.isNotBlank()) {
                tvTitle.apply {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }

                ivInfo.visibility = View.VISIBLE
            } else {
                tvTitle.apply {
                    maxLines = Int.MAX_VALUE
                    ellipsize = null
                }

                ivInfo.visibility = View.GONE
            }
        }

        with(binding) {
            // Example: with credit 4.0 and totalCredit 10.0, the placeholder plural is chosen for
            // quantity 10 with arguments 4.0 and 10.0. toInt truncates, so 10.9 would also select
            // 10.
            if (totalCredit != DEFAULT_VALUE.toDouble() && credit != DEFAULT_VALUE.toDouble()) {
                tvCredit.visibility = View.VISIBLE
                tvCredit.text = resources.getQuantityString(
                    R.plurals.curriculum_credit_placeholder,
                    totalCredit.toInt(),
                    credit,
                    totalCredit
                )
            } else if (totalCredit != DEFAULT_VALUE.toDouble()){
                // Only totalCredit is set: the zero plural, with totalCredit as both quantity and
                // argument.
                tvCredit.visibility = View.VISIBLE

                tvCredit.text = resources.getQuantityString(
                    R.plurals.curriculum_credit_zero,
                    totalCredit.toInt(),
                    totalCredit
                )
            } else if (credit != DEFAULT_VALUE.toDouble()) {
                // Only credit is set: the zero plural, with credit as both quantity and argument.
                tvCredit.visibility = View.VISIBLE

                tvCredit.text = resources.getQuantityString(
                    R.plurals.curriculum_credit_zero,
                    credit.toInt(),
                    credit
                )
            } else {
                // Neither value is set, so the credit line is removed from the layout.
                tvCredit.visibility = View.GONE
            }
        }
    }
}
