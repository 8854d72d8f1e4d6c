/*
 * Holds one attendee category for an event organizer, with its enrollment and participant counts
 * and icon URL, read from JSON keys through Gson and passed between Android components as a
 * Parcelable.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import whiz.u.library.utility.localize

@Parcelize
data class EventOrganizerAttendeeInfoItem(
    @SerializedName("titleEn")
    private val _titleEn: String? = "",
    @SerializedName("titleTh")
    private val _titleTh: String? = "",
    @SerializedName("enrollmentCount")
    val enrollmentCount: Int = 0,
    @SerializedName("participantCount")
    val participantCount: Int = 0,
    @SerializedName("iconUrl")
    val iconUrl: String? = ""
) : Parcelable {
    /**
     * Computed on each read by passing the English and Thai titles to localize, with the English
     * one again as the third argument; an empty string is used if localize returns null.
     */
    val title: String
        get() = localize(_titleEn!!, _titleTh!!, _titleEn) ?: ""
}
