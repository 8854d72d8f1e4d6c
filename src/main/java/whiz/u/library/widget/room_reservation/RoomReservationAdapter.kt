/*
 * Feeds a RecyclerView from a fixed list that mixes header strings and reservation entries. Each
 * view type is a layout resource id: getItemViewType picks the layout for a position,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it. Tapping an entry
 * passes its RoomReservation to onItemClicked. The list is read as given, and the adapter offers
 * no way to change it.
 */
package whiz.u.library.widget.room_reservation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.RoomReservation
import whiz.u.library.databinding.ViewRoomReservationHeaderBinding
import whiz.u.library.databinding.ViewRoomReservationItemBinding

class RoomReservationAdapter(
    private val items: List<RoomReservationItem>,
    private val onItemClicked: (RoomReservation) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position yields null, which falls into the header type.
        return when (items.getOrNull(position)) {
            is RoomReservationItem.Item -> R.layout.view_room_reservation_item
            else -> R.layout.view_room_reservation_header
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the item layout id gets a header holder.
        return when (viewType) {
            R.layout.view_room_reservation_item -> {
                RoomReservationItemViewHolder(ViewRoomReservationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                RoomReservationHeaderViewHolder(ViewRoomReservationHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The as? casts mean a holder whose type does not match the row is left unbound instead of
        // throwing.
        when (val item = items.getOrNull(position)) {
            is RoomReservationItem.Item -> (holder as? RoomReservationItemViewHolder)?.init(
                item.item,
                onItemClicked = onItemClicked
            )
            is RoomReservationItem.Header -> {
                (holder as? RoomReservationHeaderViewHolder)?.init(item.header)
            }
            else -> Unit
        }
    }

    /**
     * Sealed, so each row is exactly an Item or a Header, and the when branches above cover both.
     */
    sealed class RoomReservationItem {
        data class Item(val item: RoomReservation) : RoomReservationItem()
        data class Header(val header: String) : RoomReservationItem()
    }
}
