/*
 * One timetable slot read from JSON; start and end times stay raw strings.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only color is var, so it can be reassigned after parsing.
 */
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
