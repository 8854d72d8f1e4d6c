/*
 * Maps one academic calendar event from JSON. Titles and descriptions are kept in three languages
 * privately, and localize exposes one of each.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize
import java.util.Date

/**
 * Defaults apply only when a key is missing from the JSON; startedAt and endedAt then hold the
 * moment of construction.
 */
data class AcademicCalendarEvent(
    @SerializedName("viewLevel")
    val viewLevel: String = "",
    @SerializedName("isAllDay")
    val isAllDay: Boolean = false,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("startedAt")
    val startedAt: Date = Date(),
    @SerializedName("endedAt")
    val endedAt: Date = Date(),
    @SerializedName("titleEn")
    private val _titleEn: String = "",
    @SerializedName("titleTh")
    private val _titleTh: String = "",
    @SerializedName("titleCn")
    private val _titleCn: String = "",
    @SerializedName("descriptionEn")
    private val _descriptionEn: String = "",
    @SerializedName("descriptionTh")
    private val _descriptionTh: String = "",
    @SerializedName("descriptionCn")
    private val _descriptionCn: String = "",
    @SerializedName("colorCode")
    val colorCode: String = "#000000"
) {
    /**
     * Recomputed on each access, so it follows whatever localize currently picks among the En, Th
     * and Cn titles.
     */
    val title: String get() = localize(_titleEn, _titleTh, _titleCn)
    val description: String get() = localize(_descriptionEn, _descriptionTh, _descriptionCn)
}
