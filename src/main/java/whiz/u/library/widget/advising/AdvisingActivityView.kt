/*
 * Renders one advising screen: a title with term and year, three allowed or not-allowed
 * indicators, a course block list and an appointment status list, all inside a pull-to-refresh
 * layout. Callers call init once for the title and refresh callback, then renderAdvisingInfo as
 * data arrives. Refresh gestures go to the callback given to init, and setSwipeRefreshLayout stops
 * the spinner again. Appointment taps pass through AdvisingAppointmentAdvisingStatusBlock, which
 * reports the tapped appointment's name and id.
 */
package whiz.u.library.widget.advising

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingCourse
import whiz.u.library.data.entity.AdvisingInfo
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.databinding.ViewAdvisingActivityBinding
import whiz.u.library.extension.showViewState
import whiz.u.library.extension.toLocalizedYear

class AdvisingActivityView : ConstraintLayout {
    /**
     * Inflation attaches the layout to this view, but it only happens on the first access of
     * binding, so an instance has no children until one of its methods runs.
     */
    private val bindingLazy = lazy { ViewAdvisingActivityBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: ViewAdvisingActivityBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setIndicatorState(view: ImageView, allowed: Boolean) {
        // True picks bg_allowed and false picks bg_unallowed; the drawable replaces the
        // ImageView's background, not its image source.
        val drawableRes = if (allowed) R.drawable.bg_allowed else R.drawable.bg_unallowed
        view.background = ContextCompat.getDrawable(context, drawableRes)
    }

    fun init(
        title: String,
        term: Int,
        academicYear: Int,
        onRefresh: () -> Unit,
    ) {
        val yearText = academicYear.toLocalizedYear()
        val titleText = resources.getString(
            R.string.general_title_screen_with_term_and_year,
            title,
            term,
            yearText
        )
        binding.tvTitle.text = titleText
        binding.srlAdvising.setOnRefreshListener { onRefresh() }
    }

    fun renderAdvisingInfo(
        advisingInfo: AdvisingInfo,
        onAppointmentStatusClicked: (String, Long) -> Unit,
    ) {
        setIndicatorState(binding.ivAdvised, advisingInfo.isAdvised)
        setIndicatorState(binding.ivPreRegistration, advisingInfo.isRegistrationAllowed)
        setIndicatorState(binding.ivPayment, advisingInfo.isPaymentAllowed)

        // Only advisingCourses decides whether this section shows, so with no advised courses it
        // stays as laid out even if predefinedCourses has entries.
        if (advisingInfo.advisingCourses.isNotEmpty()) {
            binding.tvAdvisingCourseTopic.visibility = VISIBLE
            // Predefined courses are listed ahead of the advised ones
            val allAdvisingCourses = mutableListOf<AdvisingCourse>()
            allAdvisingCourses.addAll(advisingInfo.predefinedCourses)
            allAdvisingCourses.addAll(advisingInfo.advisingCourses)
            binding.vAdvisingCourseBlockGroup.run {
                visibility = VISIBLE
                init(allAdvisingCourses)
            }
        }

        val advisingAppointments = advisingInfo.advisingAppointments
        // Null and empty both compare false here, so the appointment section is shown only when
        // there is at least one appointment.
        if (advisingAppointments?.isNotEmpty() == true) {
            binding.tvAdvisingAppointmentTitle.visibility = VISIBLE
            binding.vAdvisingAppointmentStatus.apply {
                init(advisingAppointments, onAppointmentStatusClicked)
                visibility = VISIBLE
            }
        }
    }

    fun setAdvisingStatusVisibility(isVisible: Boolean) {
        val visibility = if (isVisible) VISIBLE else GONE
        binding.tvStatusTitle.visibility = visibility
        binding.llStatus.visibility = visibility
    }

    fun setSwipeRefreshLayout(isLoading: Boolean?) {
        // A null state counts as not loading and stops the spinner.
        binding.srlAdvising.isRefreshing = isLoading == true
    }

    fun showUpdatedText(data: DataWrapper<*>?) {
        binding.tvLatestUpdated.run {
            showViewState(this, data)
        }
    }

}
