/*
 * Fills a reservation detail card from one RoomReservation and wires its cancel button. The layout
 * is inflated lazily into this view the first time init touches binding, so nothing is shown until
 * init runs. init first copies the reservation's name and creation time into the header. It then
 * sets the status card's colors, title and icon, and whether the cancel button shows, from the
 * status value. Finally it fills the contact and schedule fields, hides empty description and
 * remark sections, and sends cancel clicks back to the caller with the reservation id.
 */
package whiz.u.library.widget.room_reservation.room_booking_detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.RoomReservation
import whiz.u.library.data.enumeration.RoomReservationStatus
import whiz.u.library.databinding.ViewRoomBookingDetailDialogBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show
import whiz.u.library.extension.withAlphaComponent

class RoomBookingDetailDialogView: ConstraintLayout{

    constructor(context: Context): super(context)

    constructor(context: Context, attributeSet: AttributeSet): super(context, attributeSet )

    constructor(context: Context, attributeSet: AttributeSet,defStyleAttr: Int):super(context,attributeSet,defStyleAttr)

    /**
     * Inflated on first access and attached to this view, so the first init call builds the layout
     * and later calls reuse the same views.
     */
    private val binding: ViewRoomBookingDetailDialogBinding by lazy {
        ViewRoomBookingDetailDialogBinding.inflate(LayoutInflater.from(context),this,true)
    }

    companion object{
        const val ZERO = 0
    }

    fun init(roomReservation: RoomReservation, onCancelClicked: (Long)->Unit){
        binding.tvRoomName.text = roomReservation.name
        // createdAt is formatted with the pattern d/M/yy H:mm before it goes into the placeholder
        // string; a null createdAt passes null as the format argument.
        binding.tvRequestedAt.text = binding.root.resources.getString(R.string.room_reservation_requested_at_place_holder,
            roomReservation.createdAt?.convertToDateString("d/M/yy H:mm"))

        // Status is matched against each enum's status value. Each branch uses one color for the
        // stroke, title and icon, and the same color passed through withAlphaComponent(18) for the
        // card background. A status matching none of the three leaves the card, icon and cancel
        // button as the layout or an earlier init left them.
        when(roomReservation.status){
            RoomReservationStatus.WAITING.status ->{
                binding.mcvStatus.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.orangeV500).withAlphaComponent(18))
                binding.mcvStatus.strokeColor = ContextCompat.getColor(binding.root.context, R.color.orangeV500)
                binding.tvStatusTitle.text = binding.root.resources.getText(R.string.room_reservation_pending_status)
                binding.tvStatusTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.orangeV500))
                binding.ivStatus.show(drawable = R.drawable.ic_payment_pending)
                // Only a waiting reservation shows the cancel button; approved and rejected hide
                // it.
                binding.cvCancel.isVisible = true
            }
            RoomReservationStatus.APPROVED.status ->{
                binding.mcvStatus.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.greenV500).withAlphaComponent(18))
                binding.mcvStatus.strokeColor = ContextCompat.getColor(binding.root.context, R.color.greenV500)
                binding.tvStatusTitle.text = binding.root.resources.getText(R.string.room_reservation_approved_status)
                binding.tvStatusTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.greenV500))
                binding.ivStatus.show(drawable = R.drawable.ic_payment_completed)
                binding.cvCancel.isVisible = false
            }
            RoomReservationStatus.REJECTED.status ->{
                binding.mcvStatus.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.redV500).withAlphaComponent(18))
                binding.mcvStatus.strokeColor = ContextCompat.getColor(binding.root.context, R.color.redV500)
                binding.tvStatusTitle.text = binding.root.resources.getText(R.string.room_reservation_rejected_status)
                binding.tvStatusTitle.setTextColor(ContextCompat.getColor(binding.root.context, R.color.redV500))
                binding.ivStatus.show(drawable = R.drawable.ic_payment_unavailable)
                binding.ivStatus.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.redV500))
                binding.cvCancel.isVisible = false
            }
        }

        binding.tvPhoneNumber.text = roomReservation.phoneNumber
        binding.tvEmail.text = roomReservation.email
        binding.tvReservation.text = roomReservation.title
        binding.tvPurpose.text = roomReservation.purpose
        // The date uses d/M/yy with no time, and the start and end times are shown through their
        // own toString. A null value in any of these sets null text.
        binding.tvSelectDate.text = roomReservation.date?.convertToDateString("d/M/yy")
        binding.tvSelectStartTime.text = roomReservation.startedTime?.toString()
        binding.tvSelectEndTime.text = roomReservation.endedTime?.toString()

        // isNotBlank treats whitespace-only text as empty, which hides both the title and the body
        // even though the text is still assigned.
        val hasDescription = roomReservation.description.isNotBlank()
        binding.tvDescriptionTitle.isVisible = hasDescription
        binding.tvDescription.isVisible = hasDescription
        binding.tvDescription.text = roomReservation.description

        val hasRemark = roomReservation.remark.isNotBlank()
        binding.tvRemark.isVisible = hasRemark
        binding.tvRemarkTitle.isVisible = hasRemark
        binding.tvRemark.text = roomReservation.remark

        // The id is captured from this reservation, and a later init replaces the listener, so
        // clicks report the reservation shown most recently.
        binding.cvCancel.setOnClickListener { onCancelClicked(roomReservation.roomReservationId) }
    }

}
