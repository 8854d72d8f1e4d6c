package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * backgroundColor holds a TimelineColorStyle value and type a TimeLineItemType value. linkTo is
 * handed to callbacks that take a non-null value, so an absent key gives "". The times are
 * "HH:mm"; contents are the body's rows, top to bottom.
 */
data class TimelineItem(
    @SerializedName("backgroundColor")
    val backgroundColor: String = "",
    @SerializedName("linkTo")
    val linkTo: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("startTime")
    val startTime: String = "",
    @SerializedName("endTime")
    val endTime: String = "",
    @SerializedName("contents")
    val contents: List<TimelineContent> = listOf()
)
