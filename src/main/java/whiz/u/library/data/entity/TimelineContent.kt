package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One row of a timeline item's body. style holds a TimeLineBodyFontStyle value; a QR row's title
 * is the content of the item's QR code.
 */
data class TimelineContent(
    @SerializedName("style")
    val style: String = "",
    @SerializedName("title")
    val title: String = ""
)
