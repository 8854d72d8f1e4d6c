/*
 * Holds one event attendee's profile as Gson parses it from JSON, with each JSON key mapped by its
 * annotation, plus a display name chosen from the English and Thai names.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

data class EventAttendee(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("studentId") val studentId: Long = 0,
    @SerializedName("studentCode") val studentCode: String = "",
    @SerializedName("fullnameEn") val fullNameEn: String = "",
    @SerializedName("fullnameTh") val fullNameTh: String = "",
    @SerializedName("profileImageUrl") val profileImageUrl: String = "",
    @SerializedName("gender") val gender: String = "",
) {
    /**
     * Computed again on each read, so it reflects what localize returns at that moment.
     */
    val fullName: String
        get() = localize(fullNameEn, fullNameTh, fullNameEn)
}
