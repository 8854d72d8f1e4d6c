package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * backgroundColor holds a TimelineColorStyle value. linkTo is handed to callbacks that take a
 * non-null value, so an absent key gives "".
 */
data class TimelineItem(
    @SerializedName("backgroundColor")
    val backgroundColor: String = "",
    @SerializedName("linkTo")
    val linkTo: String = ""
)
