/*
 * Binds one reservation row: the room name, a date and time line built from a string resource, a
 * status badge colour and label, and a click that hands the reservation back.
 * RoomReservationAdapter calls init on each bind, so a recycled row is rewritten from the new
 * reservation. A status that matches none of the three enum values leaves the badge colour and
 * label untouched, so the row keeps what it last showed.
 */
package whiz.u.library.widget.room_reservation

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.RoomReservation
import whiz.u.library.data.enumeration.RoomReservationStatus
import whiz.u.library.databinding.ViewRoomReservationItemBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show

class RoomReservationItemViewHolder(private val binding: ViewRoomReservationItemBinding): RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun init(roomReservation: RoomReservation, onItemClicked: (RoomReservation) -> Unit) {
        show(binding.ivArrow, R.drawable.ic_right_arrow)
        show(binding.ivTime, R.drawable.ic_payment_pending_grey)
        // The listener is replaced on every bind, so it always captures the reservation now shown.
        binding.root.setOnClickListener { onItemClicked(roomReservation) }
        val reservedRoom = roomReservation.name
        // A null date gives a null reservedDate, and that null is still passed as a format
        // argument below.
        val reservedDate = roomReservation.date?.let {
            it.convertToDateString("d/M/yy")
        }
        binding.tvRoomName.text = reservedRoom
        // The date, start time and end time fill the placeholder string in that order, and a null
        // time stays null.
        binding.tvReservedTime.text = binding.root.resources.getString(
            R.string.room_reservation_date_time_place_holder,
            reservedDate,
            roomReservation.startedTime?.toString(),
            roomReservation.endedTime?.toString()
        )

        // Matching is done on the status values that the RoomReservationStatus entries carry, not
        // on the enum entries themselves.
        when(roomReservation.status) {
            RoomReservationStatus.WAITING.status -> {
                binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.orangeV500))
                binding.tvReservedStatus.text = binding.root.resources.getText(R.string.room_reservation_pending_status)
            }
            RoomReservationStatus.APPROVED.status -> {
                binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.greenV500))
                binding.tvReservedStatus.text = binding.root.resources.getText(R.string.room_reservation_approved_status)
            }
            RoomReservationStatus.REJECTED.status -> {
                binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.redV500))
                binding.tvReservedStatus.text = binding.root.resources.getText(R.string.room_reservation_rejected_status)
            }
        }
    }
}
