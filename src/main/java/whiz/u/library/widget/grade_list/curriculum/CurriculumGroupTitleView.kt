/*
 * Shows a curriculum group header: a title, an info icon when there is a description, and a credit
 * badge in a card. init sets all parts from its arguments on each call. Tapping the icon passes
 * this call's title and description to onInfoClicked. A credit or totalCredit equal to zero
 * (DEFAULT_VALUE) counts as "no value", and the four zero/nonzero combinations pick the badge text
 * or hide the card.
 */
package whiz.u.library.widget.grade_list.curriculum

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.databinding.ViewCurriculumGroupTitleBinding
import whiz.u.library.extension.show

class CurriculumGroupTitleView: ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val bindingLazy by lazy {
        ViewCurriculumGroupTitleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewCurriculumGroupTitleBinding get() = bindingLazy

    fun init(title: String,
             description: String,
             credit: Double,
             totalCredit: Double,
             onInfoClicked: (String, String) -> Unit) {
        with(binding.tvTitle) {
            text = title
        }

        // The card is reset to the base color on every call, so only the both-values branch below
        // leaves appBackgroundColor in place.
        binding.cvCredits.setCardBackgroundColor(ContextCompat.getColor(context, R.color.viewBaseSecondary))
        with(binding.ivInfo) {
            show(R.drawable.ic_info_grey)
        }

        // The lambda captures this call's title and description; a later init replaces the
        // listener.
        binding.ivInfo.setOnClickListener {
            onInfoClicked(title, description)
        }

        with(binding) {
            // Each branch sets both maxLines and ellipsize, so a repeated init keeps nothing from
            // an earlier description.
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
            // Example: with credit 3.0 and totalCredit 6.0, the placeholder plural is chosen for
            // quantity 6 and filled with 3.0 and 6.0. toInt truncates, so a totalCredit of 2.5
            // selects quantity 2.
            if (totalCredit != DEFAULT_VALUE.toDouble() && credit != DEFAULT_VALUE.toDouble()) {
                cvCredits.setCardBackgroundColor(ContextCompat.getColor(context, R.color.appBackgroundColor))

                cvCredits.visibility = View.VISIBLE
                tvCredit.text = resources.getQuantityString(
                    R.plurals.curriculum_credit_placeholder,
                    totalCredit.toInt(),
                    credit,
                    totalCredit
                )
            } else if (totalCredit != DEFAULT_VALUE.toDouble()){
                // Only totalCredit is nonzero, so the zero plural uses totalCredit both as the
                // quantity and as the format argument.
                cvCredits.visibility = View.VISIBLE

                tvCredit.text = resources.getQuantityString(
                    R.plurals.curriculum_credit_zero,
                    totalCredit.toInt(),
                    totalCredit
                )
            } else if (credit != DEFAULT_VALUE.toDouble()) {
                // Only credit is nonzero, so the same zero plural is filled from credit instead.
                cvCredits.visibility = View.VISIBLE

                tvCredit.text = resources.getQuantityString(
                    R.plurals.curriculum_credit_zero,
                    credit.toInt(),
                    credit
                )
            } else {
                // Both values are zero, so the whole card is hidden.
                cvCredits.visibility = View.GONE
            }
        }
    }
}
