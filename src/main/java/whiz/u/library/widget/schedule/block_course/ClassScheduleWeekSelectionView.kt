package whiz.u.library.widget.schedule.block_course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import java.util.Date
import unnamed.ClickActionDispatcher
import unnamed.ViewClickListener2
import whiz.u.library.R
import whiz.u.library.data.entity.WeekOfYear
import whiz.u.library.databinding.ViewClassScheduleWeekSelectionBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toAppointmentDateFormat
import whiz.u.library.extension.toCalendar

/**
 * Navigation steps selectedWeekId up or down by one, so the entries in weeksOfYear are expected to
 * carry consecutive ids; an id with no entry shows no range and returns no dates.
 */
class ClassScheduleWeekSelectionView : ConstraintLayout {

    companion object {
        const val INITIAL_WEEK_OFFSET = 0

        /**
         * ClickActionDispatcher hands the right-arrow click here for any kind it does not handle
         * itself.
         */
        private const val WEEK_CLICK_KIND = 3

        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun onPreviousWeekClick(view: ClassScheduleWeekSelectionView, action: Function1<*, *>, clickedView: View) {
            // Update current week index
            view.selectedWeekId -= 1

            // Call function to pass selected week back to displayer
            (action as (Int) -> Unit).invoke(view.getSelectedWeekOfYear())

            // Update week range text
            view.updateWeekRangeText()

            // Show the left arrow only if a previous week exists
            val previousItemIndex = view.weeksOfYear.indexOfFirst {
                it.id == view.selectedWeekId - 1
            }.takeIf { it != -1 }

            // INVISIBLE hides the arrow at the first week but keeps its layout space.
            if (previousItemIndex != null) view.binding.ivArrowLeft.visibility = View.VISIBLE
            else view.binding.ivArrowLeft.visibility = View.INVISIBLE

            // The week just left lies after the new selection, so the right arrow is shown again.
            view.binding.ivArrowRight.visibility = View.VISIBLE
        }

        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun onNextWeekClick(view: ClassScheduleWeekSelectionView, action: Function1<*, *>, clickedView: View) {
            // Update current week index
            view.selectedWeekId += 1

            // Call function to pass selected week back to displayer
            (action as (Int) -> Unit).invoke(view.getSelectedWeekOfYear())

            // Update week range text
            view.updateWeekRangeText()

            // Show the right arrow only if a next week exists
            val nextItemIndex = view.weeksOfYear.indexOfFirst {
                it.id == view.selectedWeekId + 1
            }.takeIf { it != -1 }

            if (nextItemIndex != null) view.binding.ivArrowRight.visibility = View.VISIBLE
            else view.binding.ivArrowRight.visibility = View.INVISIBLE

            view.binding.ivArrowLeft.visibility = View.VISIBLE
        }
    }

    /**
     * Inflates on first access and attaches the layout to this view, which happens on the first
     * call to init or setWeeklySchedule.
     */
    private val binding: ViewClassScheduleWeekSelectionBinding by lazy {
        ViewClassScheduleWeekSelectionBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val weeksOfYear = mutableListOf<WeekOfYear>()
    private var selectedWeekId: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private fun updateWeekRangeText() {
        // Find the object with the specified ID
        val index = weeksOfYear.indexOfFirst { it.id == selectedWeekId }
        // An unknown id leaves the previous range text unchanged.
        if (index == -1) return

        // Get the object
        val item = weeksOfYear.getOrNull(index)

        // Get the dates list
        val dates = item?.dates

        // Get the first and last date text
        val startDateText = dates?.getOrNull(0)?.let { it.toAppointmentDateFormat() } ?: ""
        // An empty dates list yields empty text for both ends of the range.
        val endDateText = dates?.getOrNull(dates.lastIndex)
            ?.let { it.toAppointmentDateFormat() }
            ?: ""

        binding.tvWeekRange.text = resources.getString(
            R.string.academic_calendar_detail_day_range,
            startDateText, endDateText
        )
    }

    fun getCurrentDates(): List<Date> {
        // Find the object with the specified ID
        val index = weeksOfYear.indexOfFirst { it.id == selectedWeekId }
        if (index == -1) return emptyList()

        // Get the object
        val item = weeksOfYear.getOrNull(index)

        // Get the dates list
        return item?.dates ?: emptyList()
    }

    fun getSelectedWeekOfYear(): Int {
        val weekOfYear = weeksOfYear.firstOrNull { it.id == selectedWeekId }

        // Falls back to the current calendar week when no entry has the selected id.
        val week = weekOfYear?.dates?.firstOrNull()?.toCalendar()
            ?: Calendar.getInstance()

        return week.get(Calendar.WEEK_OF_YEAR)
    }

    fun init(
        weeksOfYear: List<WeekOfYear>,
        initWeekWeekOfYear: Int = INITIAL_WEEK_OFFSET,
        onChangeWeek: (Int) -> Unit,
        onAllClassClicked: () -> Unit
    ) {
        // === Show Views ===
        binding.ivArrowLeft.show(R.drawable.ic_arrow_left)
        binding.ivArrowRight.show(R.drawable.ic_right_arrow)
        binding.ivAllClass.show(R.drawable.ic_multi_term)

        setWeeklySchedule(weeksOfYear, initWeekWeekOfYear)

        // === Event Listener ===
        binding.ivArrowLeft.setOnClickListener(ViewClickListener2(this, onChangeWeek))

        binding.ivArrowRight.setOnClickListener(ClickActionDispatcher(onChangeWeek as (Any) -> Unit, this, WEEK_CLICK_KIND))

        binding.cvAllClass.setOnClickListener {
            onAllClassClicked.invoke()
        }
    }

    fun setWeeklySchedule(
        weeksOfYear: List<WeekOfYear>,
        initWeekWeekOfYear: Int = INITIAL_WEEK_OFFSET
    ) {
        // Copies the entries, so later changes to the caller's list do not affect this view.
        this.weeksOfYear.clear()
        this.weeksOfYear.addAll(weeksOfYear)

        // The argument becomes the selected id as is, so the default of 0 selects the entry whose
        // id is 0.
        this.selectedWeekId = initWeekWeekOfYear

        // Update week range text
        updateWeekRangeText()

        // Show the right arrow only if a next week exists
        val nexItemIndex = this.weeksOfYear.indexOfFirst {
            it.id == selectedWeekId + 1
        }.takeIf { it != -1 }

        // With ids 0 to 3 and id 0 selected, the right arrow shows and the left one is hidden.
        if (nexItemIndex != null) binding.ivArrowRight.visibility = View.VISIBLE
        else binding.ivArrowRight.visibility = View.INVISIBLE

        // Show the left arrow only if a previous week exists
        val previousItemIndex = this.weeksOfYear.indexOfFirst {
            it.id == selectedWeekId - 1
        }.takeIf { it != -1 }

        if (previousItemIndex != null) binding.ivArrowLeft.visibility = View.VISIBLE
        else binding.ivArrowLeft.visibility = View.INVISIBLE
    }
}
