/*
 * Feeds a fixed list of purpose strings into a RecyclerView: each row inflates the room item
 * layout and is bound through PurposeItemViewHolder.init, which wires the shared selection
 * callback to that row's string.
 */
package whiz.u.library.widget.room_reservation.purpose_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewRoomItemBinding

internal class PurposeListAdapter(
    private val purposes: List<String>,
    private val onPurposeSelected: (purpose: String) -> Unit
) : RecyclerView.Adapter<PurposeItemViewHolder>() {

    override fun getItemCount(): Int = purposes.size

    override fun onBindViewHolder(holder: PurposeItemViewHolder, position: Int) {
        // A position outside the list binds nothing, so the holder keeps whatever it showed
        // before.
        purposes.getOrNull(position)?.let {
            holder.init(it, onPurposeSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeItemViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding = ViewRoomItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PurposeItemViewHolder(binding)
    }
}
