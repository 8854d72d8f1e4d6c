/*
 * A collapsible card that shows one student's photo and name in a profile row, with today's class
 * schedule in a container below it. init binds the student and wires the profile row's click
 * through ItemClickListener3 with this view and the caller's expand callback. The companion's
 * handleClick shows or hides the schedule container and flips the arrow. While the loading bar is
 * still visible, the first expand also calls onExpandClicked so the caller can fetch data.
 * renderSchedule later hides the loading bar and fills the container with a guardian-mode
 * TodayClassScheduleWidgetView.
 */
package whiz.u.library.widget.today_student_class

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date
import unnamed.ItemClickListener3
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewWidgetStudentTodayScheduleBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showProfileCircle
import whiz.u.library.widget.today_class_schedule.TodayClassScheduleWidgetView

class TodayGuardianeeClassScheduleWidgetView : ConstraintLayout {

    /**
     * Inflates into this layout and attaches to it on first access, so every constructor path gets
     * the same child views.
     */
    private val bindingLazy = lazy {
        ViewWidgetStudentTodayScheduleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private val binding: ViewWidgetStudentTodayScheduleBinding by bindingLazy

    /**
     * Starts as an empty Student until init runs; the schedule callback in renderSchedule reads
     * this field when clicked, so it passes whichever student init set last.
     */
    private var student: Student = Student()
    /**
     * Once set, it is never cleared, so onExpandClicked runs at most once for each view instance.
     */
    private var expandedOnce = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(student: Student, onExpandClicked: () -> Unit) {
        this.student = student
        binding.ivProfile.showProfileCircle(student.cardImageUrl, student.gender)
        binding.ivArrow.show(R.drawable.ic_arrow_down)
        binding.tvStudentName.text = student.fullName
        binding.llProfile.setOnClickListener(ItemClickListener3(this, onExpandClicked, EXPAND_CLICK_TYPE))
    }

    fun renderSchedule(
        enrollment: EnrollmentSemester,
        today: Date,
        todayOnlineClasses: List<OnlineClass>,
        onScheduleClickedListener: (Student) -> Unit,
        onOnlineClassClicked: (String) -> Unit
    ) {
        // With the loading bar gone, handleClick takes its plain toggle branch, so later expands
        // no longer call onExpandClicked.
        binding.pbLoading.visibility = View.GONE
        with(binding.llTodayClass) {
            // Clearing first stops repeated renders from stacking several schedule views.
            removeAllViews()
            val views = TodayClassScheduleWidgetView(context)
            views.initGuardianMode()
            views.init(
                enrollment,
                today,
                todayOnlineClasses,
                { onScheduleClickedListener(student) },
                onOnlineClassClicked,
                true,
                false
            )
            addView(views)
        }
    }

    companion object {
        /**
         * The ItemClickListener3 type that hands the profile row's click to handleClick.
         */
        private const val EXPAND_CLICK_TYPE = 6

        @Suppress("UNUSED_PARAMETER")
        fun handleClick(view: TodayGuardianeeClassScheduleWidgetView, onExpandClicked: () -> Unit, clickedView: View) {
            // Both branches toggle the same way: scaleY -1 turns the down arrow upward when the
            // container is shown, and 1 restores it. For example, if the container starts hidden
            // during loading, the first click shows it, sets expandedOnce, and calls
            // onExpandClicked. A second click hides it without calling back.
            if (view.binding.pbLoading.visibility == View.VISIBLE) {
                if (view.binding.llTodayClass.visibility == View.VISIBLE) {
                    view.binding.llTodayClass.visibility = View.GONE
                    view.binding.ivArrow.scaleY = 1f
                } else {
                    view.binding.llTodayClass.visibility = View.VISIBLE
                    view.binding.ivArrow.scaleY = -1f
                }

                // The schedule is requested only on the first expand while still loading
                if (!view.expandedOnce) {
                    view.expandedOnce = true
                    onExpandClicked()
                }
            } else {
                if (view.binding.llTodayClass.visibility == View.VISIBLE) {
                    view.binding.llTodayClass.visibility = View.GONE
                    view.binding.ivArrow.scaleY = 1f
                } else {
                    view.binding.llTodayClass.visibility = View.VISIBLE
                    view.binding.ivArrow.scaleY = -1f
                }
            }
        }
    }
}
