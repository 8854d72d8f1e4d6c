/*
 * Shows one advising course as a row: the course code, the title, a credit line, and an optional
 * status icon with a label. The caller builds the block and then calls init, which reads the
 * course and fills the inflated layout. init matches the course's flaggedType against the
 * one-letter codes in AdvisingCourseStatus and passes the chosen text, icon and tint flag to
 * setStatus.
 */
package whiz.u.library.widget.advising.advising_course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingCourse
import whiz.u.library.databinding.ViewAdvisingCourseBlockBinding
import whiz.u.library.extension.show

class AdvisingCourseBlock : LinearLayout {

    /**
     * The layout is inflated and attached to this view the first time binding is read, not when
     * the view is constructed.
     */
    private val bindingLazy = lazy {
        ViewAdvisingCourseBlockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewAdvisingCourseBlockBinding by bindingLazy

    constructor(context: Context) : super(context)

    /**
     * Sets the label text and gives the icon to the show extension. The primary colour filter is
     * added only when shouldTint is true. When it is false, any filter the icon already has is
     * left as it is.
     */
    fun setStatus(statusText: String?, icon: Int, shouldTint: Boolean) {

        binding.tvStatusDescription.apply {
            text = statusText
        }

        binding.ivStatusCode.apply {
            show(icon)

            if (shouldTint) {
                setColorFilter(ContextCompat.getColor(context, R.color.uPrimary))
            }
        }

    }

    /**
     * If flaggedType is null or matches none of the three codes, setStatus is not called and the
     * status views keep what the layout defines. For example, "q" gives the flag icon, tinted,
     * with the flagged text, and "r" gives the same flag icon without a tint. The credit is
     * converted with toInt and passed twice, as both format arguments of the credit string.
     */
    fun init(advisingCourse: AdvisingCourse) {
        advisingCourse.flaggedType?.let { type ->
            when (type) {
                AdvisingCourseStatus.PRE_DEFINED.type -> {
                    setStatus(
                        context.getString(R.string.advising_pre_defined_course),
                        R.drawable.ic_lock,
                        true
                    )
                }
                AdvisingCourseStatus.FORCED.type -> {
                    setStatus(
                        context.getString(R.string.advising_flagged_course),
                        R.drawable.ic_flag,
                        true
                    )
                }
                AdvisingCourseStatus.RECOMMENDED.type -> {
                    setStatus(
                        context.getString(R.string.advising_recommend_course),
                        R.drawable.ic_flag,
                        false
                    )
                }
            }
        }

        binding.tvCourseCode.text = advisingCourse.code

        binding.tvCourseTitle.text = advisingCourse.name

        binding.tvCredit.text = resources.getString(
            R.string.advising_course_block_credit,
            advisingCourse.credit.toInt(),
            advisingCourse.credit.toInt()
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * These are the single-letter codes that init compares with flaggedType. FORCED and
     * RECOMMENDED share an icon and differ only in their text and tint.
     */
    enum class AdvisingCourseStatus(val type: String) {
        PRE_DEFINED("l"),
        FORCED("q"),
        RECOMMENDED("r")
    }
}
