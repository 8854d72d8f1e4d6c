/*
 * Shows a flat list of ProfileMinor items in which Title entries head groups of Description
 * entries. Layout resource ids serve as view types, so getItemViewType, onCreateViewHolder and the
 * divider decoration in ProfileMinorFragmentView share one key. Anything that is not a
 * Description, including an out-of-range position, maps to the title layout. Description rows
 * choose a background from their neighbours, so each group is drawn as one block.
 */
package whiz.u.library.widget.profile_minor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.ProfileMinor
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.databinding.ViewProfileMinorDetailBinding
import whiz.u.library.databinding.ViewProfileMinorTitleBinding
import whiz.u.library.utility.getItemPositionType

class ProfileMinorAdapter(val items: List<ProfileMinor>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * getOrNull lets the bind code ask about position -1 or items.size without throwing; both
     * resolve to the title layout.
     */
    override fun getItemViewType(position: Int): Int = when (items.getOrNull(position)) {
        is ProfileMinor.Description -> R.layout.view_profile_minor_detail
        else -> R.layout.view_profile_minor_title
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the holder that onCreateViewHolder built for that item's view type.
        when (val item = items[position]) {
            is ProfileMinor.Title -> (holder as ProfileMinorTitleViewHolder).init(title = item.title)

            is ProfileMinor.Description -> (holder as ProfileMinorDetailViewHolder).init(
                code = item.code,
                name = item.name
            ).also {
                // A neighbour counts as an edge when it is a title or lies outside the list. For
                // [Title, Description, Description], position 1 gets isTopShown true and
                // isBottomShown false, and position 2 gets isTopShown false and isBottomShown
                // true.
                val itemBefore = getItemViewType(position.dec())
                val isTopShown = itemBefore == R.layout.view_profile_minor_title

                val itemAfter = getItemViewType(position.inc())
                val isBottomShown = itemAfter == R.layout.view_profile_minor_title

                // getItemPositionType takes the bottom flag first. This local shadows the position
                // parameter from here on, and its value is matched against the ItemPosition values
                // below.
                val position = getItemPositionType(isBottomShown, isTopShown)

                // Any result other than SINGLE, FIRST or LAST falls through to the middle
                // background.
                holder.itemView.background = when (position) {
                    ItemPosition.SINGLE.position -> ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.bg_list_item_single
                    )

                    ItemPosition.FIRST.position -> ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.bg_list_item_first
                    )

                    ItemPosition.LAST.position -> ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.bg_list_item_last
                    )

                    else -> ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_list_item_middle)
                }
            }
        }
    }

    /**
     * Any view type other than the title layout builds a detail holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.view_profile_minor_title) {
            ProfileMinorTitleViewHolder(
                binding = ViewProfileMinorTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ProfileMinorDetailViewHolder(
                binding = ViewProfileMinorDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
}
