/*
 * Displays a class timetable screen with a title, a semester picker, an optional
 * Sunday-to-Saturday week selector, the schedule grid, a detail panel and a no-class message, all
 * inside a swipe-to-refresh layout. One of the two init overloads runs first to set the title,
 * currentSemesterId and refresh behaviour. renderWeeks then builds weeks from the semester's dates
 * and sets hasWeeks. renderSchedule or renderEmptySchedule fill the grid, using the selected
 * week's dates when weeks exist. Semester picks and refreshes call back with currentSemesterId and
 * the selected week, so the caller can load data and render again.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Calendar
import java.util.Date
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.MultiTerm
import whiz.u.library.data.entity.WeekOfYear
import whiz.u.library.databinding.ViewClassScheduleActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showViewState
import whiz.u.library.extension.showViewStateX
import whiz.u.library.extension.toCalendar
import whiz.u.library.extension.toLocalDate

class ClassScheduleActivityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflated on first access and attached to this view, so every use from init onward works on
     * the same layout.
     */
    private val binding: ViewClassScheduleActivityBinding by lazy {
        ViewClassScheduleActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Set by either init and by a semester menu pick, and stays 0 when init gets an empty list.
     * The week callbacks read it when they fire, so they always send the latest choice.
     */
    var currentSemesterId: Long = 0L
        private set
    /**
     * Becomes true only in renderWeeks and is never reset. It decides whether grids get the
     * selector's dates, whether a semester pick rebuilds weeks and whether refreshSchedule stops
     * the spinner.
     */
    private var hasWeeks: Boolean = false


    /**
     * Picks the week to preselect. It returns the week containing now once the range has started,
     * or the last week if the whole range has passed. It returns DEFAULT_VALUE if the range has
     * not started or now falls in no week. The list must not be empty, since first() and last()
     * throw on empty.
     */
    private fun findCurrentWeekId(weeks: List<WeekOfYear>): Int {
        val now = Calendar.getInstance()
        val firstDate = weeks.first().dates.first()
        val lastDate = weeks.last().dates.last()
        val firstCalendar = firstDate.toCalendar()
        // Pushed to the end of its day so that a range ending today still counts as in progress.
        val lastCalendar = lastDate.toCalendar().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 59)
        }
        if (firstCalendar < now) {
            // When the range's final Saturday is already over, the last week's id is returned
            // without scanning.
            if (lastCalendar <= now) {
                return weeks.last().id
            }
            weeks.forEach { week ->
                val firstWeekDate = week.dates.first().toCalendar()
                val lastWeekDate = week.dates.last().toCalendar().apply {
                    set(Calendar.HOUR_OF_DAY, 23)
                    set(Calendar.MINUTE, 59)
                    set(Calendar.SECOND, 59)
                    set(Calendar.MILLISECOND, 999)
                }
                // Both ends are inclusive, so each week spans from the start of Sunday to the last
                // millisecond of Saturday.
                if (now in firstWeekDate..lastWeekDate)
                    return week.id
            }
        }
        return DEFAULT_VALUE
    }


    /**
     * Splits the span into Sunday-to-Saturday weeks with ids counting from 0. Both dates must be
     * non-null despite the nullable types, or the !! throws. If start is after end, the list is
     * empty.
     */
    private fun buildWeeks(startedAt: Date?, endedAt: Date?): List<WeekOfYear> {
        val weeks = arrayListOf<WeekOfYear>()
        var weekId = 0
        val startDate = startedAt?.toLocalDate()
        val endDate = endedAt?.toLocalDate()
        val startCalendar = startDate!!.toCalendar()
        // With Sunday as the first day, DAY_OF_WEEK values 1 to 7 stay within one
        // Sunday-to-Saturday week.
        startCalendar.firstDayOfWeek = Calendar.SUNDAY
        val endCalendar = endDate!!.toCalendar()

        while (startCalendar <= endCalendar) {
            val weekDate = arrayListOf<Date>()
            // Setting each weekday moves the calendar within the current week. A semester starting
            // on a Wednesday therefore gets a first week that begins the Sunday before, and the
            // calendar ends on Saturday.
            for (dayOfWeek in 1..7) {
                startCalendar[Calendar.DAY_OF_WEEK] = dayOfWeek
                weekDate.add(startCalendar.time) // Current Date from 1-7 (Sunday to Saturday)
            }
            weeks.add(WeekOfYear(weekId++, weekDate.toList()))
            // One day after Saturday is the next Sunday, which the loop condition compares with
            // the end date. For example, an end on a Tuesday still adds the week containing that
            // Tuesday.
            startCalendar.add(Calendar.DATE, 1) // Jump to the next date
        }
        return weeks
    }

    /**
     * Students get one message and everyone else the other. The separator line is hidden in favour
     * of the message.
     */
    private fun showNoClassMessage() {
        if (!USparkLibrary.isStudent()) {
            binding.tvNoClass.text =
                resources.getString(R.string.classscreen_noclasses_pro)
        } else {
            binding.tvNoClass.text =
                resources.getString(R.string.classscreen_noclasses)
        }
        binding.tvLine.visibility = GONE
        binding.tvNoClass.visibility = VISIBLE
    }

    /**
     * Both read straight from the week selector, so they reflect whatever week it currently shows.
     */
    val selectedWeekOfYear: Int
        get() = binding.vWeekSelection.getSelectedWeekOfYear()
    private val currentDates: List<Date>
        get() = binding.vWeekSelection.getCurrentDates()

    /**
     * Single-semester setup, where the picker arrow is hidden and taps on the picker do nothing.
     */
    @Suppress("DEPRECATION")
    fun init(
        title: String,
        term: MultiTerm,
        onRefresh: (semesterId: Long, weekId: Int) -> Unit
    ) {
        // Title
        binding.tvTitle.text = title

        // Semester Name
        binding.tvSemester.text = term.semester

        // semester Id
        currentSemesterId = term.id

        // Semester Menu
        binding.ivSelectSemester.visibility = GONE
        binding.cvSelectSemester.setOnClickListener {}

        // Swipe Refresh Layout
        binding.srlClassSchedule.setOnRefreshListener {
            // Stops the spinner at once instead of waiting for setSwipeRefreshLayout, then asks
            // the caller to reload.
            binding.srlClassSchedule.isRefreshing = false
            onRefresh(currentSemesterId, selectedWeekOfYear)
        }
    }

    /**
     * Renders a blank EnrollmentSemester. Grid taps only re-init the detail panel, the no-class
     * message shows and the segment is hidden.
     */
    fun renderEmptySchedule() {
        val schedule = EnrollmentSemester()
        // Dates exist only after renderWeeks has set up the selector; before that the grid gets an
        // empty list.
        val dates = if (hasWeeks) currentDates else listOf()
        binding.vClassSchedule.init(schedule, dates = dates) { _ ->
            binding.vDetail.init(
                schedule = schedule,
                isOnlineClassVisible = false,
                isInstructorNameVisible = false,
                isOtherClassShown = true
            )
        }
        showNoClassMessage()
        binding.vClassSchedule.hideSegment()
        binding.vDetail.init(
            schedule = schedule,
            isOnlineClassVisible = false,
            isInstructorNameVisible = false,
            isOtherClassShown = true
        )
    }

    /**
     * Multi-semester setup. The first term becomes current, or an empty name and id 0 are used
     * when the list is empty.
     */
    @Suppress("DEPRECATION")
    fun init(
        title: String,
        semesters: List<MultiTerm>,
        getScheduleByTerm: (semesterId: Long, weekId: Int) -> Unit
    ) {
        // Semester Menu
        binding.ivSelectSemester.show(R.drawable.ic_drop_down)
        binding.ivSelectSemester.visibility = VISIBLE

        // Title
        binding.tvTitle.text = title

        // Semester Name
        binding.tvSemester.text = semesters.firstOrNull()?.semester ?: ""

        // semester Id
        currentSemesterId = semesters.firstOrNull()?.id ?: 0L

        // Semester Menu
        if (semesters.size > 1) {
            binding.ivSelectSemester.visibility = VISIBLE
            binding.cvSelectSemester.setOnClickListener {
                showSemesterMenu(this, semesters, getScheduleByTerm, it)
            }
        } else {
            binding.ivSelectSemester.visibility = GONE
            binding.cvSelectSemester.setOnClickListener {}
        }

        // Swipe Refresh Layout
        binding.srlClassSchedule.setOnRefreshListener {
            // Unlike the single-term init, this path stops the spinner only when weeks exist.
            refreshSchedule(getScheduleByTerm, this)
        }
    }

    /**
     * A tapped grid item's id is passed on as the day whose detail is shown. The final detail init
     * below shows no particular day.
     */
    fun renderSchedule(
        schedule: EnrollmentSemester,
        isWinter: Boolean,
        isSummer: Boolean,
        isCustom: Boolean
    ) {
        val dates = if (hasWeeks) currentDates else listOf()
        binding.vClassSchedule.init(schedule, dates = dates) { clickedId ->
            binding.vDetail.init(
                schedule = schedule,
                shownDetailDayNumber = clickedId,
                isOnlineClassVisible = false,
                isInstructorNameVisible = false,
                isOtherClassShown = isCustom
            )
        }

        // An empty course list shows the no-class message. Otherwise the separator returns and the
        // message is hidden, undoing an earlier empty render.
        if (schedule.courses.isEmpty()) {
            // If it contains no classes, displays the no-class message.
            showNoClassMessage()
        } else {
            binding.tvLine.visibility = VISIBLE
            binding.tvNoClass.visibility = GONE
        }

        // By default, it hides the segment view.
        binding.vClassSchedule.hideSegment()

        binding.vDetail.init(
            schedule = schedule,
            isOnlineClassVisible = false,
            isInstructorNameVisible = false,
            isOtherClassShown = isCustom
        )
    }

    fun renderWeeks(
        startedAt: Date,
        endedAt: Date,
        onChangeWeek: (semesterId: Long, weekId: Int) -> Unit,
        onAllClassesClicked: (semesterId: Long) -> Unit
    ) {
        // Set before building, so later renders, semester picks and refreshes treat weeks as
        // present.
        hasWeeks = true
        val weeks = buildWeeks(startedAt, endedAt)
        val currentWeekId = findCurrentWeekId(weeks)

        // The callbacks read currentSemesterId when they fire, so a semester picked later is
        // passed along.
        binding.vWeekSelection.apply {
            visibility = VISIBLE
            init(
                weeksOfYear = weeks,
                initWeekWeekOfYear = currentWeekId,
                onChangeWeek = { onChangeWeek(currentSemesterId, it) },
                onAllClassClicked = { onAllClassesClicked(currentSemesterId) }
            )
        }
    }

    /**
     * The two overloads hand each wrapper type to its matching extension on the same text view.
     */
    fun setLatestUpdatedText(data: DataWrapper<*>?) {
        binding.tvLatestUpdated.showViewState(data)
    }

    /**
     * Lets the caller stop the spinner after loading, which is needed when refreshSchedule leaves
     * it running.
     */
    fun setSwipeRefreshLayout(isLoading: Boolean) {
        binding.srlClassSchedule.isRefreshing = isLoading
    }

    fun setLatestUpdatedText(data: DataWrapperX<*>?) {
        binding.tvLatestUpdated.showViewStateX(data)
    }

    companion object {
        /**
         * Returned as the week id when no current week is found, and used as the fallback semester
         * id.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Lists every term by its semester name in a popup attached to the arrow icon. A pick is
         * matched back to a term by that name.
         */
        fun showSemesterMenu(
            view: ClassScheduleActivityView,
            terms: List<MultiTerm>,
            getScheduleByTerm: (semesterId: Long, weekId: Int) -> Unit,
            anchor: View
        ) =
            with(view) {
                val popupMenu = PopupMenu(context, binding.ivSelectSemester)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    onSemesterSelected(
                        view,
                        terms,
                        getScheduleByTerm,
                        menuItem
                    )
                }
                terms.forEach { popupMenu.menu.add(it.semester) }
                popupMenu.show()
            }

        fun refreshSchedule(
            getScheduleByTerm: (semesterId: Long, weekId: Int) -> Unit,
            view: ClassScheduleActivityView
        ) = view.run {
            // Without weeks, the spinner keeps running until the caller calls
            // setSwipeRefreshLayout(false).
            getScheduleByTerm(currentSemesterId, selectedWeekOfYear)
            if (hasWeeks) binding.srlClassSchedule.isRefreshing = false
        }

        /**
         * Returns true so the menu treats the click as handled. With duplicate semester names the
         * first matching term wins, and an unmatched title only changes the shown text.
         */
        private fun onSemesterSelected(
            view: ClassScheduleActivityView,
            terms: List<MultiTerm>,
            getScheduleByTerm: (semesterId: Long, weekId: Int) -> Unit,
            menuItem: MenuItem
        ) = view.run {
            binding.tvSemester.text = menuItem.title.toString()
            val index =
                terms.indexOfFirst { term -> term.semester == menuItem.title.toString() }
            if (index != -1) {
                val semester = terms.getOrNull(index)
                currentSemesterId = semester?.id ?: DEFAULT_VALUE.toLong()
                if (hasWeeks) {
                    // When weeks exist, the selector is rebuilt for the new term, with missing
                    // dates falling back to now, before the reload reads the selected week.
                    val startedAt = semester?.startedAt ?: Date()
                    val endedAt = semester?.endedAt ?: Date()
                    val weeks = buildWeeks(startedAt, endedAt)
                    val currentWeekId = findCurrentWeekId(weeks)
                    binding.vWeekSelection.setWeeklySchedule(weeks, currentWeekId)
                }
                getScheduleByTerm(currentSemesterId, selectedWeekOfYear)
            }
            true
        }
    }

}
