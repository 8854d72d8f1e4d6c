package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The create and edit request body; Gson serialises the whole object. Argument order is positional
 * in EventManagementView. Both dates are UTC strings.
 */
data class EventManagement(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("startedAt")
    val startedAt: String = "",
    @SerializedName("endedAt")
    val endedAt: String = "",
    @SerializedName("venue")
    val venue: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("termAndCondition")
    val termAndCondition: String = "",
    @SerializedName("publisherId")
    val publisherId: String = "",
    @SerializedName("audienceIds")
    val audienceIds: List<String> = listOf(),
    @SerializedName("contacts")
    val contacts: List<Contact> = listOf(),
    @SerializedName("ticketTypes")
    val ticketTypes: List<EventManagementTicketType> = listOf()
)
