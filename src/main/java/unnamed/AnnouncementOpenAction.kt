/*
 * Opens the detail screen for an announcement: given an Announcement, it starts
 * AnnouncementDetailActivity from the held list activity.
 */
package unnamed

import whiz.u.library.data.entity.Announcement
import whiz.u.library.extension.createIntent
import whiz.uspark.pro.android.presentation.announcement.AnnouncementDetailActivity
import whiz.uspark.pro.android.presentation.announcement_list.AnnouncementListActivity

class AnnouncementOpenAction(private val activity: AnnouncementListActivity) :
    (Announcement) -> Unit {
    override fun invoke(announcement: Announcement) {
        // The announcement's id travels as the "id" extra.
        activity.startActivity(activity.createIntent(
            AnnouncementDetailActivity::class.java,
            "id" to announcement.id))
    }
}
