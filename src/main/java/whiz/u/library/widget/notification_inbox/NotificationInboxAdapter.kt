/*
 * Shows a flat list that mixes time headings and notifications, where an Item with timeTitle
 * becomes a header row and anything else a notification row. The view type from getItemViewType
 * picks the holder in onCreateViewHolder, and onBindViewHolder then fills it, using safe casts so
 * an unexpected pairing stays unbound.
 */
package whiz.u.library.widget.notification_inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.NotificationItem
import whiz.u.library.databinding.ViewNotificationInboxHeaderBinding
import whiz.u.library.databinding.ViewNotificationInboxItemBinding

class NotificationInboxAdapter(
    private val notificationItems: List<Item>,
    private val onNotificationClicked: (NotificationItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return notificationItems.size
    }

    override fun getItemViewType(position: Int): Int {
        // The elvis applies only to null, so an out-of-range position yields an empty Item and
        // thus the CONTENT type.
        val item = if (position in notificationItems.indices) notificationItems[position] else null ?: Item()
        // An Item carrying both fields counts as a header, and its notification is then never
        // bound.
        return if (item.timeTitle != null) {
            NotificationListViewType.TIMETITLE.type
        } else {
            NotificationListViewType.CONTENT.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        notificationItems.getOrNull(position)?.let { item ->
            item.timeTitle?.let {
                (holder as? NotificationInboxHeaderViewHolder)?.init(it)
            }
            item.notification?.let {
                (holder as? NotificationInboxItemViewHolder)?.init(it, onNotificationClicked)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        if (viewType == NotificationListViewType.TIMETITLE.type) {
            val binding = ViewNotificationInboxHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NotificationInboxHeaderViewHolder(binding)
        } else {
            val binding = ViewNotificationInboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NotificationInboxItemViewHolder(binding)
        }

    enum class NotificationListViewType(val type: Int) {
        TIMETITLE(1),
        CONTENT(2),
    }

    data class Item(
        val timeTitle: String? = null,
        val notification: NotificationItem? = null,
    )
}
