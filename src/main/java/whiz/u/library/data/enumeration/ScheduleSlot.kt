/*
 * Gson-mapped schedule slot; every field has a default, so missing JSON keys leave zero or empty
 * text, and color stays reassignable.
 */
package whiz.u.library.data.enumeration

import com.google.gson.annotations.SerializedName

data class ScheduleSlot(
    @SerializedName("dayNumber")
    val dayNumber: Int = 0,
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("color")
    var color: String = "",
)
