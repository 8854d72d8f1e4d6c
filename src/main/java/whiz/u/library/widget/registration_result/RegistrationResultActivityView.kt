/*
 * Shows a registration result as a compound view inside a swipe-to-refresh container: a title, an
 * optional student profile, a semester schedule, per-course detail rows, a tuition payment status
 * and a modify-schedule button. init should run first, because it hides the schedule view's seat,
 * heart, exam and more controls and wires the refresh callback. renderSchedule or
 * renderEmptySchedule then fill in the content. The host turns the refresh spinner on and off
 * through showSwipeRefreshing, and sets the subtitle state through setSubTitle.
 */
package whiz.u.library.widget.registration_result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Student
import whiz.u.library.data.enumeration.PaymentStatus
import whiz.u.library.databinding.ViewRegistrationResultActivityBinding
import whiz.u.library.extension.showViewState
import whiz.u.library.widget.planner.schedule.PlannedScheduleDetailCourseView
import whiz.u.library.widget.schedule.ClassScheduleDetailOtherView

class RegistrationResultActivityView : ConstraintLayout {

    /**
     * The layout is inflated on first access with attachToParent true, so its children become
     * children of this ConstraintLayout.
     */
    private val bindingLazy =
        lazy { ViewRegistrationResultActivityBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun init(
        title: String,
        showStudentProfile: Boolean,
        student: Student? = null,
        onSwipeRefresh: () -> Unit

    ) {
        // A blank title keeps whatever text the layout already defines.
        if (!title.isNullOrBlank()) binding.tvTitle.text = title
        binding.vResultSchedule.run {
            setIsSeatShown(false)
            setIsHeartButtonShown(false)
            setIsExamConflictShown(false)
            setIsExamShown(false)
            setIsMoreButtonShown(false)
            hideRegisterButton()
        }

        binding.srlContainer.setOnRefreshListener { onSwipeRefresh() }
        // The payment status starts as NOT_AVAILABLE with a no-op click until renderSchedule
        // supplies the real status.
        binding.vTuitionPaymentStatus.init(
            PaymentStatus.NOT_AVAILABLE.status,
            {}
        )
        if (showStudentProfile) {
            binding.vStudentProfileHeader.apply {
                setVisibility(View.VISIBLE)
                // student must be non-null whenever showStudentProfile is true, or the !! throws a
                // NullPointerException.
                init(student!!)
            }
            // When the profile header is shown, the tuition status stays visible but its tuition
            // button is hidden.
            binding.vTuitionPaymentStatus.hideShowTuitionButton()
        }
    }

    /**
     * Renders the schedule card with an empty EnrollmentSemester in muted colors and resets the
     * payment status to NOT_AVAILABLE.
     */
    fun renderEmptySchedule() {
        binding.vResultSchedule.run {
            setScheduleButtonBackgroundColor(
                ContextCompat.getColor(context, R.color.contrastThird)
            )
            setScheduleButtonTitleColor(
                ContextCompat.getColor(context, R.color.contrastSecondary)
            )
            init(
                name = resources.getString(R.string.registration_result_schedule_title),
                schedule = EnrollmentSemester()
            )
        }
        binding.vTuitionPaymentStatus.init(
            PaymentStatus.NOT_AVAILABLE.status,
            {}
        )
    }

    fun renderSchedule(
        schedule: EnrollmentSemester,
        semester: String,
        paymentStatus: String,
        showMoreButton: Boolean,
        navigateToExamination: (String, EnrollmentSemester) -> Unit,
        navigateToPlanner: (EnrollmentSemester) -> Unit,
        navigateToPayment: (String) -> Unit,
    ) {
        binding.tvSemester.text = semester
        binding.cvSemester.visibility = View.VISIBLE
        binding.vResultSchedule.apply {
            visibility = View.VISIBLE
            // Null or empty courses fall back to the empty rendering; the real payment status is
            // still applied at the init call below, which overrides the reset done there.
            if (schedule.courses.isNullOrEmpty()) {
                renderEmptySchedule()
                setIsMoreButtonShown(false)
            } else {
                init(
                    name = resources.getString(R.string.registration_result_schedule_title),
                    schedule = schedule,
                    onScheduleClicked = { _, _, _ -> },
                    onExamClicked = { programId, classDetail ->
                        navigateToExamination(programId, classDetail)
                    },
                    onFavoriteClicked = { _, _, _ ->
                    },
                    onModifyClicked = { navigateToPlanner(it) },
                    onScheduleButtonClicked = { navigateToPayment(paymentStatus) }
                )
                setIsExamShown(true)
                // This only turns the more button on; when showMoreButton is false it keeps its
                // earlier state, which init sets to hidden.
                if (showMoreButton) setIsMoreButtonShown(true)
            }
        }
        binding.vTuitionPaymentStatus.init(
            paymentStatus,
            { navigateToPayment(paymentStatus) }
        )
        // A course counts as scheduled if any class schedule has a day other than DEFAULT_VALUE
        // and neither time is "00:00:00". For example, day 2 from 08:00:00 to 09:40:00 is
        // scheduled, while day 0, or a start of 00:00:00, puts the course among the others.
        val isCourseScheduleScheduled: (EnrollmentCourse) -> Boolean = { course ->
            course.classSchedules.any {
                it.day != DEFAULT_VALUE
                        && it.startTime != "00:00:00"
                        && it.endTime != "00:00:00"
            }
        }
        val courseScheduled = schedule.courses.asSequence().filter(isCourseScheduleScheduled)
        val courseOthers = schedule.courses.filterNot(isCourseScheduleScheduled)
        binding.llDetail.apply {
            // Old rows are cleared so that a repeated render, such as after a refresh, does not
            // duplicate them. Scheduled courses are listed before the rest.
            removeAllViews()
            courseScheduled.forEach { course ->
                addView(
                    PlannedScheduleDetailCourseView(this@RegistrationResultActivityView.context).apply {
                        init(course)
                    }
                )
            }
            courseOthers.forEach { course ->
                addView(
                    ClassScheduleDetailOtherView(this@RegistrationResultActivityView.context).apply {
                        init(course)
                    }
                )
            }
        }
    }

    /**
     * Swaps the tuition payment status out for the modify-schedule group.
     */
    fun showModifyScheduleButton() {
        binding.run {
            gModifySchedule.visibility = VISIBLE
            vTuitionPaymentStatus.visibility = View.GONE
        }
    }

    /**
     * The listener is replaced in both branches, so a card that was clickable before stops firing
     * once it is not modifiable.
     */
    fun setModifyScheduleButtonClicked(
        isModifiable: Boolean,
        onModifyScheduleClicked: () -> Unit = {}
    ) {
        if (isModifiable) {
            binding.cvModifyScheduleButton.apply {
                setCardBackgroundColor(
                    ContextCompat.getColor(this@RegistrationResultActivityView.context, R.color.uPrimary)
                )
                setOnClickListener { onModifyScheduleClicked() }
            }
        } else {
            binding.cvModifyScheduleButton.apply {
                setCardBackgroundColor(
                    ContextCompat.getColor(this@RegistrationResultActivityView.context, R.color.viewBaseThird)
                )
                setOnClickListener {}
            }
        }
    }

    fun showSwipeRefreshing(isLoading: Boolean?) {
        // A null loading state is treated as not refreshing.
        binding.srlContainer.isRefreshing = isLoading ?: false
    }

    fun setSubTitle(dataWrapper: DataWrapper<*>?) {
        binding.tvSubTitle.showViewState(dataWrapper)
    }

    companion object {
        /**
         * Marks a class day as unset when checking whether a course is scheduled.
         */
        private const val DEFAULT_VALUE = 0
    }
}
