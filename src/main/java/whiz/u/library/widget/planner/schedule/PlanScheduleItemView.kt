/*
 * Renders one planned semester schedule as a card with a title, a favorite icon, an exam icon, an
 * overflow menu, an embedded schedule grid, a row of per-course seat indicators and a register
 * button. init binds everything from the given schedule and wires each click to the callbacks
 * passed in. It also stores the position, schedule and favorite callback in fields, which the
 * favorite listener built by setIsFavorite reads when it is clicked. The other public setters only
 * change visibility, icons, text or colors of the bound views.
 */
package whiz.u.library.widget.planner.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.databinding.ViewPlanScheduleItemBinding
import whiz.u.library.extension.show
import whiz.u.library.widget.schedule.ScheduleView

class PlanScheduleItemView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflates the layout and attaches it to this view on first access, so the child views exist
     * from the first call that touches binding.
     */
    private val binding by lazy { ViewPlanScheduleItemBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Defaults are position 0, an empty schedule and a no-op callback, so a favorite click before
     * init reports against these values.
     */
    internal var position: Int = INIT_POSITION
    internal var schedule: EnrollmentSemester = EnrollmentSemester()
    internal var onFavoriteClicked: (position: Int, schedule: EnrollmentSemester, isFavorite: Boolean) -> Unit = { _, _, _ -> }

    fun init(
        position: Int = INIT_POSITION,
        name: String,
        schedule: EnrollmentSemester,
        onScheduleClicked: (position: Int, schedule: EnrollmentSemester, name: String) -> Unit = { _, _, _ -> },
        onExamClicked: (name: String, schedule: EnrollmentSemester) -> Unit = { _, _ -> },
        onFavoriteClicked: (position: Int, schedule: EnrollmentSemester, isFavorite: Boolean) -> Unit = { _, _, _-> },
        onModifyClicked: (schedule: EnrollmentSemester) -> Unit = { _ -> },
        onScheduleButtonClicked: (schedule: EnrollmentSemester) -> Unit = { _ -> }
    ) {
        // These are stored because the favorite listener reads the fields at click time, so
        // rebinding the view with init changes what a later favorite click reports.
        this.position = position
        this.schedule = schedule
        this.onFavoriteClicked = onFavoriteClicked

        binding.apply {
            tvTitle.text = name

            // favorite

            setIsFavorite(schedule.isFavorite)

            // exam

            binding.ivExam.setOnClickListener { onExamClicked(name, schedule) }

            // more

            ivMore.show(R.drawable.ic_more_vertical)
            // Opens a popup menu whose only handled action calls onModifyClicked with this
            // schedule.
            ivMore.setOnClickListener { view ->
                showPopupMenu(onModifyClicked, schedule, view)
            }

            // schedule

            vSchedule.init(schedule)

            // seat

            llSeat.removeAllViews()
            // Old seats are cleared first so a rebound view does not pile up indicators. Sorting
            // by course code keeps the indicator order independent of the order courses arrive in.
            schedule.courses.sortedBy { it.code }.forEach { course ->
                val seat = ScheduleSeatItemView(context)
                seat.init(course.seatAvailable, course.colorCode, course.isRegistered, course.isPaid)
                llSeat.addView(seat)
            }

            cvRegister.setOnClickListener { onScheduleButtonClicked(schedule) }

            // This color is applied again on every init, replacing any color set earlier through
            // setScheduleButtonBackgroundColor. To keep a custom color, call that setter after
            // init.
            cvRegister.setCardBackgroundColor(AppColor.Primary(context).v500)
        }

        // Listener

        setOnClickListener { onScheduleClicked(position, schedule, name) }
    }

    // Icon

    fun setIsFavorite(isFavorite: Boolean) {
        // Uses the primary color when the schedule is a favorite and a faded gray otherwise.
        val tint = when {
            isFavorite -> AppColor.Primary(context).v500
            else -> AppColor.Accents.Gray().v400alpha05
        }
        binding.ivFavorite.apply {
            setColorFilter(tint)
            // The callback receives the negated state, so a click asks for a toggle. The tint
            // stays as it is until setIsFavorite is called again with the new value.
            setOnClickListener { onFavoriteClicked(position, schedule, !isFavorite) }
        }
    }

    fun setIsExamShown(isShown: Boolean) {
        binding.ivExam.isVisible = isShown
    }

    /**
     * Only picks between the conflict icon and the normal exam icon; setIsExamShown controls
     * whether the icon is visible.
     */
    fun setIsExamConflictShown(isShown: Boolean) {
        binding.ivExam.apply {
            when {
                isShown -> show(R.drawable.ic_exam_conflict)
                else -> show(R.drawable.ic_exam)
            }
        }
    }

    fun setIsHeartButtonShown(isShown: Boolean) {
        binding.ivFavorite.isVisible = isShown
    }

    fun setIsMoreButtonShown(isShown: Boolean) {
        binding.ivMore.isVisible = isShown
    }

    fun hideRegisterButton() {
        // Same effect as setScheduleButtonShown(false).
        binding.cvRegister.isVisible = false
    }

    // context menu

    private fun showPopupMenu(
        onModifyClicked: (schedule: EnrollmentSemester) -> Unit,
        schedule: EnrollmentSemester,
        view: View
    ) {
        // The popup is anchored to ivMore rather than the passed view. Any menu item calls
        // onModifyClicked and returns true to mark the click handled.
        PopupMenu(context, binding.ivMore).apply {
            setOnMenuItemClickListener {
                onModifyClicked(schedule)
                true
            }
            inflate(R.menu.menu_planned_schedule)
        }.show()
    }

    // Schedule Button

    fun setScheduleButtonShown(isShown: Boolean) {
        binding.apply { cvRegister.isVisible = isShown }
    }

    fun setScheduleButtonTitle(title: String) {
        binding.tvScheduleButton.text = title
    }

    fun setScheduleButtonTitleColor(color: Int) {
        binding.tvScheduleButton.setTextColor(color)
    }

    fun setScheduleButtonBackgroundColor(color: Int) {
        binding.cvRegister.setCardBackgroundColor(color)
    }

    fun setIsSeatShown(isShown: Boolean) {
        binding.svSeat.isVisible = isShown
    }

    companion object {
        const val INIT_POSITION = 0
    }
}
