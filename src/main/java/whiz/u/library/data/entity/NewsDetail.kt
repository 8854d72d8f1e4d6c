package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * content is a JSON array of NewsContent blocks kept as text. A blank widgetOnClickedUrl opens the
 * news screen; any other value is opened as a link.
 */
data class NewsDetail(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("coverImage")
    val coverImage: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("publisher")
    private val _publisher: Publisher? = Publisher(),
    @SerializedName("startedAt")
    val startedAt: Date = Date(),
    @SerializedName("isFlagged")
    val isFlagged: Boolean = false,
    @SerializedName("widgetOnClickedUrl")
    val widgetOnClickedUrl: String = ""
) {
    val publisher: Publisher
        get() = _publisher ?: Publisher()

    data class Publisher(
        @SerializedName("name")
        val name: String = ""
    )
}
