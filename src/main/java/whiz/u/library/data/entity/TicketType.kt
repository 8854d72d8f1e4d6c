package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One of an event's ticket types. A null quantityAvailable means the tickets are unlimited.
 */
data class TicketType(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("quantityAvailable")
    val quantityAvailable: Int? = null,
    @SerializedName("validUntil")
    val validUntil: Date = Date()
)
