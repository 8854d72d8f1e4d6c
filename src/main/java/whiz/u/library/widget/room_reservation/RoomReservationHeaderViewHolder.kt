/*
 * Holds one section header row, and its text is set from the title string that
 * RoomReservationAdapter passes for a Header entry.
 */
package whiz.u.library.widget.room_reservation

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewRoomReservationHeaderBinding

class RoomReservationHeaderViewHolder(private val binding: ViewRoomReservationHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun init(title: String) {
        binding.tvTitle.text = title
    }
}
