/*
 * Fills one planned course row and wires its taps. The row shows the course code, credits, name,
 * section counts, regrade and paid markers, and a status icon. The icon's image and tint, and
 * whether the course can be deleted, depend on the `flaggedType` string. The layout is inflated
 * lazily into this ConstraintLayout the first time `init` reads `binding`. A tap on the trash icon
 * goes to `onDeleteClicked`, and a tap elsewhere on the row goes to `onCourseClicked`. Both
 * callbacks receive the same `PlannedCourse` given to `init`.
 */
package whiz.u.library.widget.planner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.data.entity.PlannedCourse
import whiz.u.library.data.enumeration.PlannedCourseStatusType
import whiz.u.library.databinding.ViewPlannedCourseItemBinding
import whiz.u.library.extension.show

class PlannedCourseItemView: ConstraintLayout {

    private val bindingLazy = lazy {
        ViewPlannedCourseItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val binding: ViewPlannedCourseItemBinding by bindingLazy

    constructor(context: Context) :
            super(context)

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    companion object {
        const val INITIAL_VALUE = 0
    }

    fun init(plannedCourse: PlannedCourse,
             onCourseClicked: (PlannedCourse) -> Unit,
             onDeleteClicked: (PlannedCourse) -> Unit) {
        with(binding) {
            ivTrash.show(R.drawable.ic_trash)

            tvCourseCode.text = plannedCourse.course.code

            // `credit` and `creditSum` fill the two placeholders of the credit format string in
            // that order.
            tvCredit.text = resources.getString(
                R.string.planner_course_item_credit,
                plannedCourse.course.credit,
                plannedCourse.course.creditSum
            )

            // The name is uppercased with the device locale's case rules, while the section text
            // below uses `Locale.ROOT` for a locale-independent mapping.
            tvCourseName.text = plannedCourse.course.name.uppercase(Locale.getDefault())

            // Zero or one selected section uses the singular string; two or more use the
            // "selected" variant. For example, 2 selected out of 5 available gives the plural
            // string with "2" and "5". Both counts are passed as strings before the result is
            // uppercased.
            tvSection.text = if (plannedCourse.selectedSectionIds.size <= 1) {
                resources.getString(
                    R.string.planner_course_item_section,
                    plannedCourse.selectedSectionIds.size.toString(),
                    plannedCourse.sectionAvailableCount.toString()
                ).uppercase(Locale.ROOT)
            } else {
                resources.getString(
                    R.string.planner_course_item_sections_selected,
                    plannedCourse.selectedSectionIds.size.toString(),
                    plannedCourse.sectionAvailableCount.toString()
                ).uppercase(Locale.ROOT)
            }

            // An empty or whitespace-only flag hides the status. The icon becomes INVISIBLE, so it
            // keeps its space and the row does not shift, while the description is GONE and
            // collapses.
            if (plannedCourse.flaggedType.isBlank()) {
                ivStatus.visibility = View.INVISIBLE
                tvStatusDescription.visibility = View.GONE
            } else {
                ivStatus.visibility = View.VISIBLE
                tvStatusDescription.visibility = View.VISIBLE
            }

            tvRegrade.visibility = if (plannedCourse.isRegraded) View.VISIBLE else View.GONE
            tvPaidStatus.visibility = if (plannedCourse.isPaid) View.VISIBLE else View.GONE

            // The flag string is compared with each status type's `type` value. Every branch sets
            // both the enabled state and the visibility of the trash icon. Calling `init` again
            // with a different course therefore never leaves the trash disabled from an earlier
            // locked course.
            when (plannedCourse.flaggedType) {
                // Locked and IELTS courses both show the lock icon and hide the trash, so they
                // cannot be deleted from this row. The two differ only in their description text.
                PlannedCourseStatusType.LOCKED.type -> {
                    ivStatus.setImageResource(R.drawable.ic_lock)
                    ivStatus.setColorFilter(ContextCompat.getColor(ivStatus.context, R.color.uPrimary))
                    ivTrash.isEnabled = false
                    ivTrash.visibility = View.INVISIBLE
                    tvStatusDescription.text = context.resources.getString(
                        R.string.planner_course_item_flag_description_predefined
                    )
                }
                PlannedCourseStatusType.IELTS.type -> {
                    ivStatus.setImageResource(R.drawable.ic_lock)
                    ivStatus.setColorFilter(ContextCompat.getColor(ivStatus.context, R.color.uPrimary))
                    ivTrash.isEnabled = false
                    ivTrash.visibility = View.INVISIBLE
                    tvStatusDescription.text = context.resources.getString(
                        R.string.planner_course_item_flag_description_ielts
                    )
                }
                // Required and recommended courses both show a flag and stay deletable. They
                // differ in tint: primary for required and contrastSecondary for recommended.
                PlannedCourseStatusType.REQUIRED.type -> {
                    ivStatus.setImageResource(R.drawable.ic_flag)
                    ivStatus.setColorFilter(ContextCompat.getColor(ivStatus.context, R.color.uPrimary))
                    ivTrash.isEnabled = true
                    ivTrash.visibility = View.VISIBLE
                    tvStatusDescription.text = context.resources.getString(
                        R.string.planner_course_item_flag_description_required
                    )
                }
                PlannedCourseStatusType.RECOMMENDED.type -> {
                    ivStatus.setImageResource(R.drawable.ic_flag)
                    ivStatus.setColorFilter(ContextCompat.getColor(ivStatus.context, R.color.contrastSecondary))
                    ivTrash.isEnabled = true
                    ivTrash.visibility = View.VISIBLE
                    tvStatusDescription.text = context.resources.getString(
                        R.string.planner_course_item_flag_description_recommended
                    )
                }
                else -> {
                    ivTrash.isEnabled = true
                    ivTrash.visibility = View.VISIBLE
                }
            }

            // The trash icon handles its own taps, so a tap on it goes to `onDeleteClicked` and
            // does not also trigger the row's click listener.
            binding.ivTrash.setOnClickListener {
                onDeleteClicked(plannedCourse)
            }

            // Inside `with(binding)` this call resolves to the row view itself, because the
            // binding class has no such method. The whole row therefore reports taps to
            // `onCourseClicked`.
            setOnClickListener {
                onCourseClicked(plannedCourse)
            }
        }
    }
}
