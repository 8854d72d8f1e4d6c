/*
 * Holds one academic calendar month read from JSON, with its events.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AcademicCalendar(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("semester")
    val semester: String = "",
    @SerializedName("year")
    val year: Int = 0,
    @SerializedName("month")
    val month: Int = 0,
    @SerializedName("events")
    private val _events: List<AcademicCalendarEvent>? = emptyList(),
    @SerializedName("createdAt")
    val createdAt: Date? = null
) {
    /**
     * A JSON null for events overrides the default and sets _events to null, so this getter never
     * returns null.
     */
    val events: List<AcademicCalendarEvent> get() = _events ?: emptyList()
}
