/*
 * One appointment row. It shows the localized name, the period between the start and end times,
 * the number of sessions, and an arrow. init fills every field and sets the row's click listener,
 * so a recycled row shows only the appointment it was last bound to.
 */
package whiz.u.library.widget.advising_appointment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingAppointment
import whiz.u.library.databinding.ViewAdvisingAppointmentSessionItemBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toAppointmentDateFormat
import whiz.u.library.utility.localize

class AdvisingAppointmentSessionView : LinearLayout {
    private val bindingLazy = lazy {
        ViewAdvisingAppointmentSessionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewAdvisingAppointmentSessionItemBinding by bindingLazy

    constructor(context: Context) : super(context)

    fun init(advisingAppointment: AdvisingAppointment, onItemClicked: (AdvisingAppointment) -> Unit) {

        binding.ivArrow.show(R.drawable.ic_right_arrow)

        // Passes the English name as both the first and the third argument to localize.
        binding.tvAppointmentSessionTitle.text = localize(advisingAppointment.nameEn, advisingAppointment.nameTh, advisingAppointment.nameEn)

        // The no-session text is shown only when both times are null. If only one time is present,
        // the other side is left blank; for example, a start time with no end shows as "start - ".
        if (advisingAppointment.startedAt == null && advisingAppointment.endedAt == null) {
            binding.tvAppointmentPeriod.text =
                resources.getString(R.string.advising_appointment_no_session)
        } else {
            binding.tvAppointmentPeriod.text =
                StringBuilder()
                    .append(advisingAppointment.startedAt?.toAppointmentDateFormat() ?: "")
                    .append(" - ")
                    .append(advisingAppointment.endedAt?.toAppointmentDateFormat() ?: "")
                    .toString()
        }

        // A count of 0 uses the singular string, formatted with 0. Any other count, such as 3,
        // goes through getQuantityString, which picks the plural form for 3 and formats it with 3.
        binding.tvSession.text =
            if (advisingAppointment.totalSession == DEFAULT_VALUE) {
                resources.getString(
                    R.string.advising_appointment_session_singular,
                    advisingAppointment.totalSession
                )
            } else {
                resources.getQuantityString(
                    R.plurals.advising_appointment_session_count,
                    advisingAppointment.totalSession,
                    advisingAppointment.totalSession
                )
            }

        // The listener is replaced on every bind and captures this appointment, so a recycled row
        // reports the item it is showing now.
        setOnClickListener { onItemClicked(advisingAppointment) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        // The session count that selects the singular string instead of the plural lookup.
        private const val DEFAULT_VALUE = 0
    }
}
