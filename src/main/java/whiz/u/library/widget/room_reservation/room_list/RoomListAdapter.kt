/*
 * Feeds a fixed list of rooms to a RecyclerView, creating one row holder per visible item and
 * binding each row with the shared selection callback.
 */
package whiz.u.library.widget.room_reservation.room_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.RoomReservationRoomDTO
import whiz.u.library.databinding.ViewRoomItemBinding

class RoomListAdapter(val rooms: List<RoomReservationRoomDTO>,val onRoomSelected: (RoomReservationRoomDTO) -> Unit) : RecyclerView.Adapter<RoomItemViewHolder>() {

    override fun getItemCount(): Int = rooms.size

    override fun onBindViewHolder(holder: RoomItemViewHolder, position: Int) {
        // getOrNull skips positions outside the list, which leaves that holder's previous content
        // in place.
        rooms.getOrNull(position)?.let {
            holder.init(room = it, onRoomSelected = onRoomSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomItemViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = ViewRoomItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return RoomItemViewHolder(view)
    }

}
