/*
 * Renders one advising time slot as a card showing its start and end times, a localized status
 * label, the booking advisee's photo and a background color taken from the slot. The layout is
 * inflated on the first read of binding, and that step also records the card's inflated
 * background, so a blank colorCode can restore it later. Each init call sets every one of these
 * views and the row's click listener again. The first overload gives the photo its own click and
 * ignores row clicks on completed or absent slots. The second passes the slot with its session on
 * every click.
 */
package whiz.u.library.widget.advising_appointment.time_slot

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.AdvisingSlot
import whiz.u.library.data.enumeration.AdvisingAppointmentSlotApiStatus
import whiz.u.library.databinding.ViewAdvisingAppointmentSlotItemBinding
import whiz.u.library.extension.showProfileCircular
import whiz.u.library.extension.show
import whiz.u.library.extension.toAppointmentTime

class AdvisingAppointmentSlotItemView : ConstraintLayout {
    companion object {
        const val DEFAULT_STATE = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The also block runs inside the lazy initializer, so defaultSlotColor is assigned the first
     * time binding is read. Reading defaultSlotColor before that throws
     * UninitializedPropertyAccessException.
     */
    private val bindingLazy = lazy {
        ViewAdvisingAppointmentSlotItemBinding.inflate(LayoutInflater.from(context), this, true)
            .also { defaultSlotColor = it.cvSlotStatus.cardBackgroundColor }
    }

    /**
     * Holds the card color from the layout itself, captured before any init has replaced it with a
     * slot's colorCode.
     */
    private lateinit var defaultSlotColor: ColorStateList

    private val binding by bindingLazy

    /**
     * Binds one slot. It may be called again on the same view for another slot, because each text,
     * visibility, color and the row listener is overwritten here rather than added to.
     */
    fun init(
        advisingSlot: AdvisingSlot,
        onItemClicked: (AdvisingSlot) -> Unit,
        onStudentImageClicked: (studentId: Long) -> Unit
    ) {
        binding.tvAppointmentStartTime.text = resources.getString(
            R.string.advising_appointment_session_start_time,
            advisingSlot.startTime.toAppointmentTime()
        )

        binding.tvAppointmentEndTime.text = resources.getString(
            R.string.advising_appointment_session_end_time,
            advisingSlot.endTime.toAppointmentTime()
        )

        // Known API status values map to localized labels. Any other status string is shown
        // exactly as received from the slot.
        binding.tvSlotStatus.text = when (advisingSlot.status) {
            AdvisingAppointmentSlotApiStatus.AVAILABLE.status -> resources.getString(R.string.advising_appointment_select_status_dialog_available)
            AdvisingAppointmentSlotApiStatus.BOOKED.status -> resources.getString(R.string.advising_appointment_select_status_dialog_booked)
            AdvisingAppointmentSlotApiStatus.CANCELLED.status -> resources.getString(R.string.advising_appointment_select_status_dialog_cancelled)
            AdvisingAppointmentSlotApiStatus.COMPLETED.status -> resources.getString(R.string.advising_appointment_select_status_dialog_complete)
            AdvisingAppointmentSlotApiStatus.ABSENT.status -> resources.getString(R.string.advising_appointment_select_status_dialog_absent)
            else -> advisingSlot.status
        }

        // INVISIBLE rather than GONE keeps the photo's space reserved, so the other views in the
        // card do not shift when no one has booked.
        if (advisingSlot.bookedBy == null) {
            binding.cvStudentImage.visibility = View.INVISIBLE
        } else {
            binding.cvStudentImage.visibility = View.VISIBLE
            binding.ivStudentImage.showProfileCircular(advisingSlot.bookedBy.profileImageUrl)
        }

        // Color.parseColor throws on blank or malformed input. When colorCode is blank, the card
        // goes back to its inflated color.
        if (advisingSlot.colorCode.isNotBlank()) {
            val backgroundColor = Color.parseColor(advisingSlot.colorCode)
            binding.cvSlotStatus.setCardBackgroundColor(backgroundColor)
        } else {
            binding.cvSlotStatus.setCardBackgroundColor(defaultSlotColor)
        }

        // The image stands for the advisee who booked the slot, so their id is what is opened.
        binding.cvStudentImage.setOnClickListener {
            // The listener is attached even when bookedBy is null, so the null check is repeated
            // here and a tap on an unbooked slot does nothing.
            advisingSlot.bookedBy?.let { onStudentImageClicked(it.id) }
        }

        // Completed and absent slots get a no-op listener instead of none. This replaces any
        // listener left from an earlier bind of this view, and the row stays clickable with no
        // action.
        if (advisingSlot.status != AdvisingAppointmentSlotApiStatus.COMPLETED.status && advisingSlot.status != AdvisingAppointmentSlotApiStatus.ABSENT.status) {
            this.setOnClickListener {
                onItemClicked(advisingSlot)
            }
        } else {
            this.setOnClickListener {
                // do nothing
            }
        }
    }

    /**
     * As in the overload above, a blank colorCode gives the card its inflated color. Every status
     * is clickable.
     */
    fun init(
        advisingSlot: AdvisingSlot,
        advisingSession: AdvisingSession,
        onSlotClicked: (AdvisingSlot, AdvisingSession) -> Unit
    ) {
        binding.tvAppointmentStartTime.text = resources.getString(
            R.string.advising_appointment_session_start_time,
            advisingSlot.startTime.toAppointmentTime()
        )

        binding.tvAppointmentEndTime.text = resources.getString(
            R.string.advising_appointment_session_end_time,
            advisingSlot.endTime.toAppointmentTime()
        )

        binding.tvSlotStatus.text = when (advisingSlot.status) {
            AdvisingAppointmentSlotApiStatus.AVAILABLE.status -> resources.getString(R.string.advising_appointment_select_status_dialog_available)
            AdvisingAppointmentSlotApiStatus.BOOKED.status -> resources.getString(R.string.advising_appointment_select_status_dialog_booked)
            AdvisingAppointmentSlotApiStatus.CANCELLED.status -> resources.getString(R.string.advising_appointment_select_status_dialog_cancelled)
            AdvisingAppointmentSlotApiStatus.COMPLETED.status -> resources.getString(R.string.advising_appointment_select_status_dialog_complete)
            AdvisingAppointmentSlotApiStatus.ABSENT.status -> resources.getString(R.string.advising_appointment_select_status_dialog_absent)
            else -> advisingSlot.status
        }

        if (advisingSlot.bookedBy == null) {
            binding.cvStudentImage.visibility = View.INVISIBLE
        } else {
            binding.cvStudentImage.visibility = View.VISIBLE
            // Unlike the first overload, the photo is loaded through show rather than
            // showProfileCircular, and no click is set on it.
            binding.ivStudentImage.show(advisingSlot.bookedBy.profileImageUrl)
        }

        if (advisingSlot.colorCode.isNotBlank()) {
            val backgroundColor = Color.parseColor(advisingSlot.colorCode)
            binding.cvSlotStatus.setCardBackgroundColor(backgroundColor)
        } else {
            binding.cvSlotStatus.setCardBackgroundColor(defaultSlotColor)
        }

        // The callback receives the session passed to this init together with the slot.
        this.setOnClickListener {
            onSlotClicked(advisingSlot, advisingSession)
        }
    }
}
