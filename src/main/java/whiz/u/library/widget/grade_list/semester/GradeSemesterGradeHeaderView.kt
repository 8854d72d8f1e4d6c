/*
 * Binds one semester's summary into a header: a localized semester label, an optional GPA card and
 * an optional total-credit card. The layout is inflated during construction, and the GPA card's
 * colour is set then. init fills in the text afterward and hides whichever card its flag turns
 * off.
 */
package whiz.u.library.widget.grade_list.semester

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.AcademicRecordSemester
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewGradeSemesterGradeHeaderBinding
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toLocalizedSemester

class GradeSemesterGradeHeaderView : ConstraintLayout {

    /**
     * Lazy inflation attaches the layout to this view on first access. Every constructor touches
     * it through bindingCreate, so the children exist before init runs.
     */
    private val binding by lazy { ViewGradeSemesterGradeHeaderBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context) : super(context) {
        bindingCreate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindingCreate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bindingCreate()
    }

    private fun bindingCreate() {
        binding.cvGpa.setCardBackgroundColor(AppColor.Primary(context).v500)
    }

    fun init(isGPAShown: Boolean, isCreditShown: Boolean, academicRecordSemester: AcademicRecordSemester) {
        binding.tvSemester.text = context.getString(R.string.semester_placeholder, academicRecordSemester.semester.toLocalizedSemester())

        if (isGPAShown) {
            // The GPA text is formatted by the thousands extension with 2 as its argument.
            binding.tvGpa.text = academicRecordSemester.gpaSum.thousands(2)
        } else {
            binding.cvGpa.isVisible = false
        }

        if (isCreditShown) {
            // A zero total uses its own string instead of the plural lookup.
            if (academicRecordSemester.creditSum == 0.0) {
                binding.tvTotalCredits.text = resources.getString(R.string.credit_placeholder_zero)
            } else {
                // The plural form is chosen from the truncated count, while the full Double is
                // passed as the format argument. For example, 1.5 selects the quantity 1 form and
                // is formatted as 1.5.
                binding.tvTotalCredits.text = resources.getQuantityString(R.plurals.credit_placeholder, academicRecordSemester.creditSum.toInt(), academicRecordSemester.creditSum)
            }
        } else {
            binding.cvTotalCredit.isVisible = false
        }
    }
}
