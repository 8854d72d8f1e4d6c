/*
 * Drives a room booking form. init fills in phone and email, shows the dropdown arrows and sends
 * each picker field's tap to a caller callback, and the caller writes the picked values back
 * through the set methods. Changing the date, start time or end time clears any room shown, and
 * date and end-time changes also switch the room field between enabled and disabled backgrounds.
 * The reserve button passes the contact and text fields to onReserveClicked, and the description
 * and remark fields keep touch scrolling while focused.
 */
package whiz.u.library.widget.room_reservation.room_booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.ViewClickListener2
import whiz.u.library.R
import whiz.u.library.databinding.ViewRoomBookingDialogBinding
import whiz.u.library.extension.show

internal class RoomBookingDialogView : ConstraintLayout {

    /**
     * Inflated and attached on first access; any set method called before init also triggers
     * inflation.
     */
    private val binding by lazy {
        ViewRoomBookingDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    )

    // ============================== Init ==============================

    fun init(
        studentPhoneNumber: String,
        studentEmail: String,
        onSelectDateClicked: () -> Unit,
        onSelectStartTimeClicked: () -> Unit,
        onSelectEndTimeClicked: () -> Unit,
        onSelectPurposeClicked: () -> Unit,
        onSelectRoomClicked: () -> Unit,
        onReserveClicked: (
            studentPhoneNumber: String,
            studentEmail: String,
            reservationTitle: String,
            description: String,
            remark : String,
        ) -> Unit
    ) {
        binding.ivArrowDown1.show(R.drawable.ic_arrow_down)
        binding.ivArrowDown2.show(R.drawable.ic_arrow_down)
        binding.ivArrowDown3.show(R.drawable.ic_arrow_down)
        binding.ivArrowDown4.show(R.drawable.ic_arrow_down)
        binding.ivArrowDown5.show(R.drawable.ic_arrow_down)

        binding.etPhoneNumber.setText(studentPhoneNumber)
        binding.etEmail.setText(studentEmail)

        binding.tvSelectDate.setOnClickListener {
            onSelectDateClicked()
        }

        binding.tvSelectStartTime.setOnClickListener {
            onSelectStartTimeClicked()
        }

        binding.tvSelectEndTime.setOnClickListener {
            onSelectEndTimeClicked()
        }

        binding.tvPurpose.setOnClickListener {
            onSelectPurposeClicked()
        }

        binding.tvSelectRoom.setOnClickListener {
            onSelectRoomClicked()
        }

        // The fields are read only when the button is clicked, so text typed after init is what
        // onReserveClicked receives.
        binding.cvReserve.setOnClickListener(ViewClickListener2(this, onReserveClicked, RESERVE_CLICK_ACTION))

        // Let the multi-line edit texts scroll inside the surrounding scroll view
        listOf(binding.etDescription, binding.etRemark).onEach {
            it.setOnTouchListener { _, event ->
                it.parent.requestDisallowInterceptTouchEvent(it.hasFocus())

                // Masking with ACTION_MASK drops the pointer index bits; a scroll action gives
                // interception back to the parents and is consumed.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_SCROLL) {
                    it.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }

                // Returning false lets the edit text handle the touch itself, for example placing
                // the cursor.
                false
            }
        }
    }

    // ============================== Instance Methods ==============================

    fun setReservationDate(reservationDate: String) {
        binding.tvSelectDate.text = reservationDate

        // The room field looks enabled only when both times are filled; for example, a start time
        // set with a blank end time gives the disabled background.
        when {
            binding.tvSelectStartTime.text.isNotBlank() && binding.tvSelectEndTime.text.isNotBlank() -> {
                binding.tvSelectRoom.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_input_enable
                )
            }

            else -> {
                binding.tvSelectRoom.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_input_disable
                )
            }
        }

        // The room text is cleared on every date change, so a room picked earlier must be chosen
        // again.
        binding.tvSelectRoom.text = ""
    }

    fun setStartTime(startTime: String) {
        binding.tvSelectStartTime.text = startTime
        // Start time clears the room but leaves its background as it was; only date and end-time
        // updates recompute it.
        binding.tvSelectRoom.text = ""
    }

    fun setEndTime(endTime: String) {
        binding.tvSelectEndTime.text = endTime

        when {
            // Here the end time and the date decide the state: a date already set and a non-blank
            // endTime give the enabled background, whether or not a start time is set.
            endTime.isNotBlank() && binding.tvSelectDate.text.isNotBlank() -> {
                binding.tvSelectRoom.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_input_enable
                )
            }

            else -> {
                binding.tvSelectRoom.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_input_disable
                )
            }
        }

        binding.tvSelectRoom.text = ""
    }

    fun setReservationPurpose(reservationPurpose: String) {
        binding.tvPurpose.text = reservationPurpose
    }

    fun setReservationRoom(reservationRoom: String) {
        binding.tvSelectRoom.text = reservationRoom
    }

    companion object {
        internal const val DEFAULT_VALUE = 0

        // The action of ViewClickListener2 that calls onReserveClick
        private const val RESERVE_CLICK_ACTION = 3

        /**
         * Passes the phone number, email, title, description and remark, as they read at click
         * time, to onReserveClicked.
         */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun onReserveClick(view: RoomBookingDialogView, onReserveClicked: Function5<*, *, *, *, *, *>, clickedView: View) {
            (onReserveClicked as (String, String, String, String, String) -> Unit)(
                view.binding.etPhoneNumber.text.toString(),
                view.binding.etEmail.text.toString(),
                view.binding.etReservationTitle.text.toString(),
                view.binding.etDescription.text.toString(),
                view.binding.etRemark.text.toString()
            )
        }
    }
}
