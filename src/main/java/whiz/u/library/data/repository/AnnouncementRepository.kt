/*
 * Declares announcement reads: the day's channels as a list, and one announcement by id. Both
 * default isNetworkPreferred to false and return a DataWrapper inside LiveData.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.AnnouncementChannel
import whiz.u.library.data.entity.DataWrapper

interface AnnouncementRepository {
    fun getTodayAnnouncement(isNetworkPreferred: Boolean = false): LiveData<DataWrapper<List<AnnouncementChannel>>>
    fun getAnnouncement(id: Long, isNetworkPreferred: Boolean = false): LiveData<DataWrapper<Announcement>>
}
