/*
 * Holds one inbox header row and sets its title text to the time heading the adapter passes in.
 */
package whiz.u.library.widget.notification_inbox

import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.databinding.ViewNotificationInboxHeaderBinding

class NotificationInboxHeaderViewHolder(private val binding: ViewNotificationInboxHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun init(timeTitle: String) {
        binding.tvInboxItemTitle.text = timeTitle
    }
}
