/*
 * Draws one weekday cell: a day card tinted by weekday when highlighted, plus morning and
 * afternoon markers that show which half of the day has classes. CourseSearchSectionItemView calls
 * init for each of its seven cells on every bind.
 */
package whiz.u.library.widget.course_search.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.enumeration.ClassPeriodType
import whiz.u.library.databinding.ViewCourseSearchSectionDayBinding

class CourseSearchSectionDayView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Lazy, so the layout is inflated on the first init call, not in the constructor.
     */
    private val binding by lazy {
        ViewCourseSearchSectionDayBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(dayNumber: Int, isHighlighted: Boolean, classPeriodType: ClassPeriodType?) {
        if (isHighlighted) {
            // Day numbers run from 1 for Sunday to 7 for Saturday, matching
            // CourseSearchSectionItemView's index + 1. Any other number gets the neutral contrast
            // colour.
            val dayCardBackgroundColor = when (dayNumber) {
                1 -> R.color.sunday
                2 -> R.color.monday
                3 -> R.color.tuesday
                4 -> R.color.wednesday
                5 -> R.color.thursday
                6 -> R.color.friday
                7 -> R.color.saturday
                else -> R.color.contrastThird
            }
            binding.cvDay.setCardBackgroundColor(ContextCompat.getColor(context, dayCardBackgroundColor))

            // A null or BOTH period shows both markers. INVISIBLE rather than GONE keeps the
            // hidden marker's space, so the cells stay aligned.
            when {
                classPeriodType == ClassPeriodType.MORNING -> {
                    binding.cvMorning.visibility = View.VISIBLE
                    binding.cvAfternoon.visibility = View.INVISIBLE
                }
                classPeriodType == ClassPeriodType.AFTERNOON -> {
                    binding.cvMorning.visibility = View.INVISIBLE
                    binding.cvAfternoon.visibility = View.VISIBLE
                }
                else -> {
                    binding.cvMorning.visibility = View.VISIBLE
                    binding.cvAfternoon.visibility = View.VISIBLE
                }
            }
        } else {
            // Both branches set the card colour and both markers, so a recycled cell never keeps
            // an earlier day's colour or markers.
            binding.cvDay.setCardBackgroundColor(ContextCompat.getColor(context, R.color.viewBaseThird))

            binding.cvMorning.visibility = View.INVISIBLE
            binding.cvAfternoon.visibility = View.INVISIBLE
        }
    }
}
