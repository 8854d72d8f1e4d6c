/*
 * Holds one announcement channel parsed by Gson. Its name comes in three languages and is resolved
 * through localize, and its announcement list is shielded from JSON nulls.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

data class AnnouncementChannel(
    @SerializedName("channelEn") private val _channelEn: String = "",
    @SerializedName("channelTh") private val _channelTh: String = "",
    @SerializedName("channelCn") private val _channelCn: String = "",
    @SerializedName("iconUrl") val iconUrl: String = "",
    @SerializedName("channelId") val channelId: String = "",
    @SerializedName("announcements") private val _announcements: List<Announcement>? = emptyList(),
) {
    /**
     * An explicit null in the payload becomes an empty list, so callers can iterate without a null
     * check.
     */
    val announcements: List<Announcement>
        get() = _announcements ?: emptyList()

    val channel: String
        get() = localize(_channelEn, _channelTh, _channelCn)
}
