package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The parsed and cached timeline of a day; day is the key it is cached under.
 */
class TimelineResponse(
    @SerializedName("day")
    val day: String = "",
    @SerializedName("items")
    val items: List<TimelineItem> = listOf()
)
