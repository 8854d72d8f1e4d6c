package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Gson can use the no-arg constructor and absent keys keep these
 * values. venue is the only text the views null-check.
 */
data class Event(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("startedAt")
    val startedAt: Date = Date(),
    @SerializedName("endedAt")
    val endedAt: Date = Date(),
    @SerializedName("venue")
    val venue: String? = "",
    @SerializedName("coverImageUrl")
    val coverImageUrl: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("organizedBy")
    val organizedBy: String = "",
    @SerializedName("termAndCondition")
    val termAndCondition: String = "",
    @SerializedName("contacts")
    private val _contacts: List<EventContact>? = listOf(),
    @SerializedName("ticketTypes")
    val ticketTypes: List<TicketType>? = listOf()
) {
    /**
     * Gson writes a JSON null straight into the field, so this getter returns an empty list
     * instead.
     */
    val contacts: List<EventContact>
        get() = _contacts ?: listOf()
}
