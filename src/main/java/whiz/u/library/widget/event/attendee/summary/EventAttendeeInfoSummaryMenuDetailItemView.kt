/*
 * Fills one summary row with a title and the participant and enrollment counts as plain numbers,
 * with the participant count tinted in the primary color.
 */
package whiz.u.library.widget.event.attendee.summary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewEventAttendeeInfoSummaryMenuDetailItemBinding

class EventAttendeeInfoSummaryMenuDetailItemView : ConstraintLayout {
    
    /**
     * The layout is inflated into this view the first time binding is used, so the first init call
     * does the inflation.
     */
    private val bindingLazy = lazy {
        ViewEventAttendeeInfoSummaryMenuDetailItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy
    
    constructor(context: Context) : super(context)
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    fun init(
        title: String,
        participantAmount: Int,
        enrollmentAmount: Int
    ) {
        binding.tvTitle.text = title
        // Uses the same participant tint as the chart view.
        binding.tvParticipantAmount.setTextColor(AppColor.Primary(context).v500)
        binding.tvParticipantAmount.text = participantAmount.toString()
        binding.tvEnrollmentAmount.text = enrollmentAmount.toString()
    }

}
