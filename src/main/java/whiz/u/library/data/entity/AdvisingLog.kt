package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A note an advisor wrote about an advisee, with the advisor who wrote it.
 */
data class AdvisingLog(
    @SerializedName("instructor") val instructor: Advisor? = null,
    @SerializedName("instructorProfileImageUrl") val instructorProfileImageUrl: String = "",
    @SerializedName("message") val message: String = "",
    @SerializedName("updatedAt") val updatedAt: Date = Date()
)
