/*
 * Shows a regular sub-group header with a title, an optional info icon and a credit line. init
 * runs in two steps: first the title and the icon listener, then layout choices driven by its
 * arguments. A non-blank description shows the icon and clips the title to one line. The nonzero
 * pattern of credit and totalCredit picks which plural text fills tvCredit, or hides it when both
 * equal DEFAULT_VALUE.
 */
package whiz.u.library.widget.grade_list.curriculum

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewCurriculumSubGroupTitleBinding
import whiz.u.library.extension.show

class CurriculumSubGroupTitleView: ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The layout is inflated and attached to this view the first time binding is accessed, and is
     * reused afterwards.
     */
    private val bindingLazy by lazy {
        ViewCurriculumSubGroupTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewCurriculumSubGroupTitleBinding get() = bindingLazy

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

        // The click reports the title and description passed to this call; a later init overwrites
        // the listener.
        binding.ivInfo.setOnClickListener {
            onInfoClicked(title, description)
        }

        with(binding) {
            // Both title properties are set in each branch, so a re-init with a different
            // description doesn't keep the old line limit or ellipsis.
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
            // Example: with credit 2.0 and totalCredit 5.0, the placeholder plural is chosen for
            // quantity 5 and filled with 2.0 and 5.0. A fractional total such as 5.5 is truncated
            // to quantity 5.
            if (totalCredit != DEFAULT_VALUE.toDouble() && credit != DEFAULT_VALUE.toDouble()) {
                tvCredit.visibility = View.VISIBLE

                tvCredit.text = resources.getQuantityString(
                    R.plurals.curriculum_credit_placeholder,
                    totalCredit.toInt(),
                    credit,
                    totalCredit
                )
            } else if (totalCredit != DEFAULT_VALUE.toDouble()){
                // Only totalCredit is nonzero, so the zero plural takes totalCredit as both
                // quantity and argument.
                tvCredit.visibility = View.VISIBLE

                tvCredit.text = resources.getQuantityString(
                    R.plurals.curriculum_credit_zero,
                    totalCredit.toInt(),
                    totalCredit
                )
            } else if (credit != DEFAULT_VALUE.toDouble()) {
                // Only credit is nonzero, so the zero plural takes credit as both quantity and
                // argument.
                tvCredit.visibility = View.VISIBLE

                tvCredit.text = resources.getQuantityString(
                    R.plurals.curriculum_credit_zero,
                    credit.toInt(),
                    credit
                )
            } else {
                // Both values are zero, so tvCredit is set to GONE and takes no space.
                tvCredit.visibility = View.GONE
            }
        }
    }
}
