/*
 * Shows one purpose as a row with a right arrow and reports that purpose to a callback when the
 * row is tapped.
 */
package whiz.u.library.widget.room_reservation.purpose_list

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.databinding.ViewRoomItemBinding
import whiz.u.library.extension.show

internal class PurposeItemViewHolder(private val binding: ViewRoomItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun init(purpose: String, onRoomSelected: (purpose: String) -> Unit) {
        binding.ivArrow.show(R.drawable.ic_arrow_right)

        binding.tvRoomName.text = purpose

        // Setting the listener again replaces the old one, so a recycled holder reports only the
        // purpose it was last bound to.
        binding.root.setOnClickListener {
            onRoomSelected(purpose)
        }
    }

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
