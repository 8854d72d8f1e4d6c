/*
 * Feeds a list of RegistrationLog rows, both headers and items, to a RecyclerView. getItemViewType
 * maps each row's subtype to its layout ID, onCreateViewHolder inflates the matching holder for
 * that ID, and onBindViewHolder casts the holder back and fills it. Changes to the list are diffed
 * with DiffCallback, and a tap on an item row passes that row's id to onItemClicked.
 */
package whiz.u.library.widget.registration_log

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.RegistrationLog
import whiz.u.library.databinding.ViewRegistrationLogHeaderBinding
import whiz.u.library.databinding.ViewRegistrationLogItemBinding

class RegistrationLogAdapter(
    private val onItemClicked: (Int) -> Unit
) : ListAdapter<RegistrationLog, RecyclerView.ViewHolder>(DiffCallback) {

    /**
     * The layout resource ID doubles as the view type; the when needs no else, so Header and Item
     * are the only subtypes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RegistrationLog.Header -> R.layout.view_registration_log_header
            is RegistrationLog.Item -> R.layout.view_registration_log_item
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_registration_log_header -> {
                val binding = ViewRegistrationLogHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RegistrationLogHeaderViewHolder(binding)
            }
            R.layout.view_registration_log_item -> {
                val binding = ViewRegistrationLogItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RegistrationLogViewHolder(binding)
            }
            else -> {
                val binding = ViewRegistrationLogHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RegistrationLogHeaderViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // Each cast relies on the view type from getItemViewType; a holder of the other class
        // would throw ClassCastException.
        when (item) {
            is RegistrationLog.Header -> {
                (holder as RegistrationLogHeaderViewHolder).init(
                    title = item.title
                )
            }
            is RegistrationLog.Item -> {
                (holder as RegistrationLogViewHolder).init(
                    id = item.id,
                    number = item.number,
                    registeredAt = item.registeredAt,
                    platform = item.platform,
                    onItemClicked = onItemClicked
                )
            }
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<RegistrationLog>() {
        override fun areItemsTheSame(
            oldItem: RegistrationLog,
            newItem: RegistrationLog
        ): Boolean {
            // Any two rows of the same subtype count as the same row, and a Header never matches
            // an Item. For example, old [Header, Item 1] against new [Header, Item 2] pairs up
            // with no insert or removal, and areContentsTheSame then decides which rows to rebind.
            return when {
                oldItem is RegistrationLog.Header && newItem is RegistrationLog.Header -> true
                oldItem is RegistrationLog.Item && newItem is RegistrationLog.Item -> true
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: RegistrationLog,
            newItem: RegistrationLog
        ): Boolean {
            return when {
                // Equality here is the entity's own equals, so a row is rebound only when that
                // reports a difference.
                oldItem is RegistrationLog.Header && newItem is RegistrationLog.Header -> oldItem == newItem
                oldItem is RegistrationLog.Item && newItem is RegistrationLog.Item -> oldItem == newItem
                else -> false
            }
        }
    }

}
