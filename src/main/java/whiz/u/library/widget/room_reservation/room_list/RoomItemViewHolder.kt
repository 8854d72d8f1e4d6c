/*
 * Binds one room row: an arrow icon, the room name, and a click on the whole row that hands the
 * room back to the caller.
 */
package whiz.u.library.widget.room_reservation.room_list

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.RoomReservationRoomDTO
import whiz.u.library.databinding.ViewRoomItemBinding
import whiz.u.library.extension.show

class RoomItemViewHolder(val binding: ViewRoomItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object{
        const val ZERO = 0
    }

    fun init(room: RoomReservationRoomDTO, onRoomSelected: (RoomReservationRoomDTO) -> Unit){
        binding.ivArrow.show(drawable = R.drawable.ic_arrow_right)
        binding.tvRoomName.text = room.name
        // Set on every bind, replacing the old listener, so a recycled row reports the room it
        // currently shows.
        binding.root.setOnClickListener { onRoomSelected(room) }
    }

}
