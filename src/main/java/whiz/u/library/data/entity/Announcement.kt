/*
 * Gson maps announcement JSON onto this immutable model. Every parameter has a default, so Kotlin
 * emits a no-arg constructor, and any key missing from the JSON keeps its default. Absent dates
 * therefore take the moment the object is built.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Announcement(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("coverImage") val coverImage: String = "",
    @SerializedName("htmlBody") val htmlBody: String = "",
    @SerializedName("detailWebUrl") val detailWebUrl: String = "",
    @SerializedName("isFlagged") val isFlagged: Boolean = false,
    @SerializedName("widgetOnClickedURL") val widgetOnClickedUrl: String = "",
    @SerializedName("createdBy") val createdBy: String = "",
    @SerializedName("createdAt") val createdAt: Date = Date(),
    @SerializedName("startedAt") val startedAt: Date = Date(),
    @SerializedName("expiredAt") val expiredAt: Date = Date(),
    @SerializedName("topic") private val _topic: AnnouncementTopic? = AnnouncementTopic(),
) {
    /**
     * Gson writes an explicit JSON null straight into the field and bypasses the constructor
     * default, so this getter substitutes an empty topic and callers never see null.
     */
    val topic: AnnouncementTopic
        get() = _topic ?: AnnouncementTopic()
}
