package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A section's online-class link. A null or blank onlineClassUrl means no link. fullUrl is the
 * whole link of a generated Microsoft Teams meeting.
 */
data class OnlineClass(
    @SerializedName("sectionId")
    val sectionId: Long = 0L,
    @SerializedName("onlineClassUrl")
    val onlineClassUrl: String? = null,
    @SerializedName("fullUrl")
    val fullUrl: String? = null
)
