/*
 * Fills one notification inbox row from a NotificationItem: the title and message go into the two
 * text views, the creation time goes into a formatted string resource, and a tap anywhere on the
 * row hands the same item back to the caller's callback.
 */
package whiz.u.library.widget.notification_inbox

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.NotificationItem
import whiz.u.library.databinding.ViewNotificationInboxItemBinding
import whiz.u.library.extension.toLocalDate
import whiz.u.library.extension.toTime

internal class NotificationInboxItemViewHolder(
    private val binding: ViewNotificationInboxItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun init(
        notification: NotificationItem,
        onNotificationClicked: (NotificationItem) -> Unit,
    ) {
        binding.tvInboxContentTitle.text = notification.title
        binding.tvInboxContent.text = notification.message
        // If toLocalDate returns null, the !! throws and the row is not bound.
        val date = notification.createdAt.toLocalDate()!!
        binding.tvInboxTime.text = binding.root.context.resources.getString(R.string.time_extension_clock_unit, date.toTime())
        binding.root.setOnClickListener { onNotificationClicked(notification) }
    }
}
