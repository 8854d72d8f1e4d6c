/*
 * Renders one course section row: its number, seat info, a seven-day schedule strip, instructors,
 * remark and an optional selection check box. init must be called on every bind. It derives each
 * day's morning or afternoon state from the section's class schedules and feeds it to the
 * CourseSearchSectionDayView cells. It also rewires the row and check box listeners to the current
 * section. A click on the select area ends in toggleCheckBox, whose toggle fires the same checked
 * listener as a direct tap.
 */
package whiz.u.library.widget.course_search.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import unnamed.ViewClickDispatcher2
import whiz.u.library.R
import whiz.u.library.data.entity.Section
import whiz.u.library.data.enumeration.ClassPeriodType
import whiz.u.library.databinding.ViewCourseSearchSectionItemBinding
import whiz.u.library.extension.instructorDisplayName

class CourseSearchSectionItemView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy {
        ViewCourseSearchSectionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Reading binding here forces inflation while the view is being constructed. The list order
     * maps index 0 to Sunday through index 6 to Saturday.
     */
    private val dayViews = listOf(
        binding.vSunday,
        binding.vMonday,
        binding.vTuesday,
        binding.vWednesday,
        binding.vThursday,
        binding.vFriday,
        binding.vSaturday
    )

    fun init(
        item: CourseSearchSectionAdapter.CourseSearchSectionAdapterItem,
        isSectionSelection: Boolean,
        onSectionSelected: (Section, Boolean) -> Unit,
        onSectionClicked: (Section) -> Unit
    ) {
        val section = item.section

        // 課程梯次
        binding.tvSectionNumber.text = resources.getString(R.string.class_search_section_item_number, section.number)

        // 剩餘名額
        binding.vSeat.init(section.seatAvailable, "", section.isRegistered, item.isPaid)

        // 上課時間
        val allClassSchedule = section.classSchedules
        val classScheduleMap = allClassSchedule.groupBy { it.day }
        // Each day's schedules collapse to one period. For example, day 2 with one morning and one
        // afternoon class gives BOTH, and day 4 with only morning classes gives MORNING. The keys
        // are unique because they come from groupBy.
        val isOnlyMorningList = classScheduleMap.map {
            when {
                it.value.all { classSchedule -> classSchedule.isMorning } -> it.key to ClassPeriodType.MORNING
                it.value.none { classSchedule -> classSchedule.isMorning } -> it.key to ClassPeriodType.AFTERNOON
                else -> it.key to ClassPeriodType.BOTH
            }
        }

        dayViews.forEachIndexed { index, view ->
            val dayNumber = index + 1
            val isOnlyMorning = isOnlyMorningList.find {
                it.first == dayNumber
            }

            // Days with no schedules are drawn unhighlighted. When classSchedules is empty, that
            // covers every day.
            if (isOnlyMorning != null) {
                view.init(
                    dayNumber,
                    true,
                    isOnlyMorning.second
                )
            } else {
                view.init(
                    dayNumber,
                    false,
                    null
                )
            }
        }

        // 教師名稱
        val instructorName = with(section) {
            // Several schedules can share an instructor, so distinct after mapping keeps one
            // bullet line per display name, ordered by English name. With no schedules the result
            // is an empty string, which hides the view.
            classSchedules.sortedBy { it.instructorNameEn }.map {
                instructorDisplayName(
                    it.position,
                    it.instructorName
                )
            }.distinct().joinToString("\n") {
                "\u2022 $it"
            }
        }
        val tvInstructor = binding.tvInstructor
        if (!instructorName.isBlank()) {
            tvInstructor.visibility = View.VISIBLE
            tvInstructor.text = instructorName
        } else tvInstructor.visibility = View.GONE

        // 備註
        if (!section.remark.isBlank()) {
            binding.tvRemark.visibility = View.VISIBLE
            binding.tvRemark.text = section.remark
        } else {
            binding.tvRemark.visibility = View.GONE
        }

        // 選課檢核
        if (isSectionSelection) {
            binding.clSelect.setOnClickListener(ViewClickDispatcher2(this, TOGGLE_CHECK_BOX_KIND))

            ViewCompat.setBackgroundTintList(
                binding.cbSelect,
                ContextCompat.getColorStateList(
                    context,
                    R.color.section_list_check_box_selector
                )
            )
            // The old listener is removed first, so setting isChecked on a recycled row does not
            // report the previous section's state to onSectionSelected.
            binding.cbSelect.setOnCheckedChangeListener(null)
            binding.cbSelect.isChecked = item.isSelectedSection
            binding.cbSelect.visibility = View.VISIBLE
            binding.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                onSectionSelected(section, isChecked)
            }
        } else {
            binding.cbSelect.visibility = View.GONE
        }

        // The select area has its own listener, so clicks there toggle the box and do not reach
        // this row click.
        this.setOnClickListener {
            onSectionClicked(section)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * The ViewClickDispatcher2 kind that hands the select area's click to toggleCheckBox.
         */
        private const val TOGGLE_CHECK_BOX_KIND = 2

        @Suppress("UNUSED_PARAMETER")
        fun toggleCheckBox(view: CourseSearchSectionItemView, clickedView: View) {
            view.binding.cbSelect.toggle()
        }
    }
}
