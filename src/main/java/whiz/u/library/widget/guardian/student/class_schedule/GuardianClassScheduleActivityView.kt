/*
 * Fills a guardian's class-schedule screen for one student, all through a view binding that is
 * inflated on first use. The schedule view reports day selections through a callback, and each one
 * re-initialises the detail view for that day. Other calls feed the title, profile header,
 * last-updated text and pull-to-refresh state. Callers must call init to connect swipe-to-refresh
 * to their reload logic.
 */
package whiz.u.library.widget.guardian.student.class_schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewGuardianClassScheduleActivityBinding
import whiz.u.library.extension.showViewState
import whiz.u.library.extension.toLocalizedSemester

class GuardianClassScheduleActivityView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflation waits until the binding is first read, and the layout is attached straight to this
     * view. No constructor reads the binding, so the content appears only once a public method is
     * called.
     */
    private val bindingLazy = lazy {
        ViewGuardianClassScheduleActivityBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val binding: ViewGuardianClassScheduleActivityBinding by bindingLazy


    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun init(onRefresh: () -> Unit) {
        binding.srlContainer.setOnRefreshListener {
            onRefresh.invoke()
        }
    }

    /**
     * The title is built from the localized semester. The detail view starts without a day number,
     * and the callback below re-initialises it with the chosen day each time the schedule view
     * reports a selection.
     */
    fun setClassItem(enrollmentSemester: EnrollmentSemester, currentDayNumber: Int) {
        binding.tvTitle.text = resources.getString(
            R.string.classscreen_instructor_class,
            enrollmentSemester.semester.toLocalizedSemester()
        )
        binding.vClassSchedule.init(enrollmentSemester, currentDayNumber) { dayNumber ->
            binding.vDetail.init(
                enrollmentSemester,
                dayNumber,
                isOnlineClassVisible = false,
                isInstructorNameVisible = true,
                isOtherClassShown = true
            )
        }
        binding.vClassSchedule.hideSegment()
        // This is the initial detail state and is set after the schedule callback is registered.
        // The same visibility flags are passed here and in the callback, so the detail looks the
        // same before and after a day is picked.
        binding.vDetail.init(
            enrollmentSemester,
            isOnlineClassVisible = false,
            isInstructorNameVisible = true,
            isOtherClassShown = true
        )
    }

    fun setUpdatedText(data: DataWrapper<Any>) {
        binding.tvLatestUpdated.showViewState(data)
    }

    fun setProfileHeaderContent(student: Student) {
        // The header is made visible only after a student has been bound, so it never shows empty.
        binding.vStudentProfileHeader.run {
            init(student)
            visibility = View.VISIBLE
        }
    }

    fun setSwipeRefreshLoading(isLoading: Boolean?) {
        // A null loading state counts as not refreshing, so the spinner stops when the state is
        // unknown.
        binding.srlContainer.isRefreshing = isLoading ?: false
    }

}
