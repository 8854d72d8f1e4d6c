/*
 * Gson maps a header's numeric type, level and title, and any field the JSON omits stays zero or
 * empty.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class HighlightHeader(
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("level")
    val level: String = "",
    @SerializedName("title")
    val title: String = ""
)
