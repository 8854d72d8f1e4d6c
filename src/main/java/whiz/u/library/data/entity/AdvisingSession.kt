package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One day of an advising appointment, split into slots of interval minutes between startTime and
 * endTime ("HH:mm").
 */
data class AdvisingSession(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("date") val date: Date? = null,
    @SerializedName("startTime") val startTime: String = "",
    @SerializedName("endTime") val endTime: String = "",
    @SerializedName("interval") val interval: Int = 0,
    @SerializedName("totalSlot") val totalSlot: Int = 0
)
