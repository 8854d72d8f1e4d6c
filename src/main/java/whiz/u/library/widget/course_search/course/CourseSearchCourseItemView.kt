/*
 * Renders one course row: the code and name with the search keyword tinted, a credit line, paid
 * and flag indicators, and a selected state that dims the row and ignores taps. The adapter calls
 * init on each bind, then optionally showRightArrow, then setDarkModeBackground. showRightArrow
 * must follow init, because init sets the visibility of the same icons again.
 */
package whiz.u.library.widget.course_search.course

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.data.entity.Course
import whiz.u.library.data.enumeration.PlannedCourseStatusType
import whiz.u.library.databinding.ViewCourseSearchCourseItemBinding
import whiz.u.library.extension.show

class CourseSearchCourseItemView : ConstraintLayout {

    /**
     * Inflated into this view on first access, which is the first call to init or
     * setDarkModeBackground.
     */
    private val binding by lazy {
        ViewCourseSearchCourseItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val highlightColor by lazy {
        ContextCompat.getColor(context, R.color.uPrimary)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Colors the first case-insensitive match of the keyword in the text
    fun highlightKeyword(text: String, keyword: String): SpannableString {
        val spannableString = SpannableString(text)
        val length = keyword.length
        // Both strings are lowercased with a fixed locale, so matching does not vary with the
        // device language; for example, text "CS101" and keyword "cs" give index 0 and a span over
        // 0..2.
        val index = text.lowercase(Locale.ENGLISH).indexOf(keyword.lowercase(Locale.ENGLISH))

        if (index != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(highlightColor),
                index,
                index + length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }

        return spannableString
    }

    fun init(course: Course, keyword: String = "", onCourseClicked: (Course) -> Unit) {
        binding.ivSelected.show(ContextCompat.getDrawable(context, R.drawable.ic_check))

        // Blank keywords, including ones made only of spaces, skip highlighting and show plain
        // text.
        if (!keyword.isBlank()) {
            binding.tvCourseCode.text = highlightKeyword(course.code, keyword)
            binding.tvCourseName.text = highlightKeyword(course.name, keyword)
        } else {
            binding.tvCourseCode.text = course.code
            binding.tvCourseName.text = course.name
        }

        binding.tvCredit.text = resources.getString(
            R.string.class_search_course_item_credit,
            course.credit,
            course.creditSum
        )
        // INVISIBLE rather than GONE keeps the status label's space, so the layout does not shift
        // between paid and unpaid rows.
        binding.tvStatus.visibility = if (course.isPaid) View.VISIBLE else View.INVISIBLE

        // A null flaggedType hides the icon; RECOMMENDED tints it contrastSecondary, and any other
        // value tints it uPrimary.
        if (course.flaggedType != null) {
            binding.ivStatus.visibility = View.VISIBLE
            if (course.flaggedType == PlannedCourseStatusType.RECOMMENDED.type) {
                binding.ivStatus.setColorFilter(ContextCompat.getColor(context, R.color.contrastSecondary))
            } else {
                binding.ivStatus.setColorFilter(ContextCompat.getColor(context, R.color.uPrimary))
            }
        } else {
            binding.ivStatus.visibility = View.GONE
        }

        // Each branch sets visibility, alpha and the click listener together, so a recycled view
        // never keeps state from the course it showed before.
        if (course.isSelected) {
            binding.ivSelected.visibility = View.VISIBLE
            binding.clBackground.alpha = 0.7f
            // Already selected courses swallow clicks
            binding.root.setOnClickListener { }
        } else {
            binding.ivSelected.visibility = View.GONE
            binding.clBackground.alpha = 1.0f
            binding.root.setOnClickListener { onCourseClicked(course) }
        }
    }

    fun setDarkModeBackground(darkModeBackground: Drawable) {
        binding.clBackground.background = darkModeBackground
    }

    /**
     * Hides the selected and status icons that init may have shown, so the arrow stands alone in
     * that slot.
     */
    fun showRightArrow() {
        binding.ivRightArrow.show(R.drawable.ic_arrow_right)
        binding.ivRightArrow.visibility = View.VISIBLE
        binding.ivSelected.visibility = View.INVISIBLE
        binding.ivStatus.visibility = View.GONE
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
