/*
 * Shows attendance as two progress rings, one for participants and one for enrollments, scaled
 * against the seat limit. It also shows the raw counts and a seat-limit label, and tints the
 * participant ring and count with the primary color.
 */
package whiz.u.library.widget.event.attendee.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewEventAttendeeInfoSummaryChartBinding

class EventAttendeeInfoSummaryChartView : ConstraintLayout {
    
    private val bindingLazy = lazy {
        ViewEventAttendeeInfoSummaryChartBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy
    
    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    fun init(
        participantAmount: Int,
        enrollmentAmount: Int,
        totalSeatAmount: Int
    ) {
        // Each person is worth 100 / seats percent, and with no seat limit (0) the enrollment
        // count is the scale instead. For example, 50 seats with 10 participants gives 2.0 and a
        // progress of 20. With no limit, 40 enrolled and 10 participants, it gives 2.5, so
        // participants show 25 and enrollment 100.
        val unitPercent =
            100.0 / if (totalSeatAmount == DEFAULT_TOTAL_SEAT_AMOUNT) enrollmentAmount.toDouble() else totalSeatAmount.toDouble()
        binding.vAttendeeParticipant.setFinishedStrokeColor(AppColor.Primary(context).v500)
        binding.tvParticipantAmount.setTextColor(AppColor.Primary(context).v500)
        // Truncated toward zero, so 1 participant out of 3 seats shows 33.
        binding.vAttendeeParticipant.progress = (participantAmount * unitPercent).toInt()
        binding.vAttendeeEnrollment.progress = (enrollmentAmount * unitPercent).toInt()
        binding.tvParticipantAmount.text = participantAmount.toString()
        binding.tvEnrollmentAmount.text = enrollmentAmount.toString()
        // Zero seats shows the unlimited-seat text instead of a plural count.
        if (totalSeatAmount == DEFAULT_TOTAL_SEAT_AMOUNT)
            binding.tvTotalSeatAmount.text = resources.getString(R.string.event_create_leave_it_blank_for_unlimited_seat)
        else
            binding.tvTotalSeatAmount.text = resources.getQuantityString(
                R.plurals.event_attendee_info_summary_total_seat,
                totalSeatAmount,
                totalSeatAmount
            )
    }
    
    companion object {
        /**
         * Seat count that means no limit.
         */
        private const val DEFAULT_TOTAL_SEAT_AMOUNT = 0
    }

}
