/*
 * Builds a plan's detail screen from one EnrollmentSemester. A planned-schedule header view
 * receives the caller's callbacks and display flags. Below it, a container is refilled with one
 * row per course. Courses with set class times get PlannedScheduleDetailCourseView rows, and the
 * others get ClassScheduleDetailOtherView rows. setIsFavorite only forwards to the header, so the
 * heart state can change without rebuilding the rows.
 */
package whiz.u.library.widget.planner.schedule.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.databinding.ViewPlanScheduleDetailActivityBinding
import whiz.u.library.widget.planner.schedule.PlannedScheduleDetailCourseView
import whiz.u.library.widget.schedule.ClassScheduleDetailOtherView

class PlanScheduleDetailActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The layout is inflated and attached to this view on the first access of binding, which
     * happens in init or setIsFavorite.
     */
    private val bindingLazy =
        lazy { ViewPlanScheduleDetailActivityBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    fun init(
        name: String,
        planName: String,
        schedule: EnrollmentSemester,
        isHeartButtonShown: Boolean = true,
        onScheduleClicked: (index: Int, schedule: EnrollmentSemester, scheduleName: String) -> Unit,
        onExamClicked: (examWeek: String, enrollment: EnrollmentSemester) -> Unit,
        onFavoriteClicked: (index: Int, schedule: EnrollmentSemester, isFavorite: Boolean) -> Unit,
        onModifyClicked: (schedule: EnrollmentSemester) -> Unit,
        onScheduleButtonClicked: (schedule: EnrollmentSemester) -> Unit
    ) {
        // Each callback is wrapped in a lambda that passes its arguments through unchanged, so the
        // header's events reach the caller as they are.
        binding.vPlannedSchedule.init(
            name = name,
            schedule = schedule,
            onScheduleClicked = { index, schedule, name -> onScheduleClicked(index, schedule, name) },
            onExamClicked = { name, schedule -> onExamClicked(name, schedule) },
            onFavoriteClicked = { index, schedule, isFavorite -> onFavoriteClicked(index, schedule, isFavorite) },
            onModifyClicked = { schedule -> onModifyClicked(schedule) },
            onScheduleButtonClicked = { schedule -> onScheduleButtonClicked(schedule) }
        )
        // The button title is always set to the planned-schedule register string. The
        // exam-conflict marker follows the schedule's hasExamConflict flag.
        binding.vPlannedSchedule.setScheduleButtonTitle(binding.vPlannedSchedule.resources.getString(R.string.planned_schedule_register))
        binding.vPlannedSchedule.setIsExamConflictShown(schedule.hasExamConflict)
        binding.vPlannedSchedule.setIsHeartButtonShown(isHeartButtonShown)
        // A blank plan name hides the more button. A non-blank name leaves the button in whatever
        // state the header already has, because it is never set back to shown here.
        if (planName.isBlank()) {
            binding.vPlannedSchedule.setIsMoreButtonShown(false)
        }
        // Clearing the container first keeps a repeated init from adding a second copy of every
        // course row.
        binding.llDetail.removeAllViews()
        // Courses with a set class time come first, the rest are listed after them
        val sortedWithTimeSchedule =
            schedule.courses.filter {
                // A course counts as timed when at least one of its class schedules has both a
                // start and an end other than 00:00:00. For example, 09:00:00 to 00:00:00 does not
                // qualify, and a course with no class schedules never does. Both groups are sorted
                // by course code.
                it.classSchedules.isNotEmpty() &&
                        it.classSchedules.any { classSchedule -> classSchedule.startTime != "00:00:00" && classSchedule.endTime != "00:00:00" }
            }
                .sortedBy { it.code }
        for (course in sortedWithTimeSchedule) {
            binding.llDetail.addView(
                PlannedScheduleDetailCourseView(context).also { it.init(course) }
            )
        }

        // This filterNot repeats the exact predicate above, so every course lands in exactly one
        // of the two groups.
        val sortedWithoutTimeSchedule =
            schedule.courses.filterNot { it.classSchedules.isNotEmpty() && it.classSchedules.any { classSchedule -> classSchedule.startTime != "00:00:00" && classSchedule.endTime != "00:00:00" } }
                .sortedBy { it.code }
        for (course in sortedWithoutTimeSchedule) {
            binding.llDetail.addView(
                ClassScheduleDetailOtherView(context).also { it.init(course) }
            )
        }
    }

    /**
     * Only the header's heart state changes, and the course rows stay as they were built.
     */
    fun setIsFavorite(isFavorite: Boolean) {
        binding.vPlannedSchedule.setIsFavorite(isFavorite)
    }
}
