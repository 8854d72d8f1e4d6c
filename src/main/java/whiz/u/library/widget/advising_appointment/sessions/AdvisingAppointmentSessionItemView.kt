/*
 * Renders one advising session as a row showing its date, its start and end time, its interval and
 * its slot count. A tap on the row is reported through the callback given to init. The layout is
 * inflated lazily, on the first use of the binding inside init. When init runs again on a recycled
 * row, it overwrites all four texts and replaces the click listener.
 */
package whiz.u.library.widget.advising_appointment.sessions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.databinding.ViewAdvisingAppointmentAdvisingSessionItemBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toAppointmentDateFormat
import whiz.u.library.extension.toAppointmentTime

class AdvisingAppointmentSessionItemView: ConstraintLayout {

    // Binding
    private val binding by lazy {
        // Inflating with attachToParent set to true adds the layout's views as children of this
        // ConstraintLayout.
        ViewAdvisingAppointmentAdvisingSessionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Initialize the child view.
     *
     * @param advisingSession all data regarding the advising session
     */
    fun init(advisingSession: AdvisingSession, onItemClicked: (AdvisingSession) -> Unit) {
        binding.ivArrow.show(R.drawable.ic_right_arrow)
        // A null date leaves the date text empty.
        binding.tvAppointmentDate.text = advisingSession.date?.toAppointmentDateFormat()
        binding.tvAppointmentStartTime.text =
                resources.getString(
                        R.string.advising_appointment_session_time,
                        advisingSession.startTime.toAppointmentTime(),
                        advisingSession.endTime.toAppointmentTime()
                )
        binding.tvSessionInterval.text =
                resources.getString(R.string.advising_appointment_session_interval, advisingSession.interval)
        binding.tvSlot.text =
                when (advisingSession.totalSlot) {
                    // A total of 0 uses the singular string, not the plural resource. Any other
                    // count, including 1, gets its form from getQuantityString.
                    0 -> resources.getString(R.string.advising_appointment_slot_singular, advisingSession.totalSlot)
                    else -> resources.getQuantityString(
                            R.plurals.advising_appointment_slot_count,
                            advisingSession.totalSlot,
                            advisingSession.totalSlot
                    )
                }
        // The listener captures this session, so a rebound row reports the session it was last
        // bound to.
        setOnClickListener {
            onItemClicked(advisingSession)
        }
    }

    companion object {
        // Default data
        const val DEFAULT_VALUE = 0
    }
}
