package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A ticket type being created or edited. id 0 marks one not saved yet, and quantity 0 means
 * unlimited. Argument order is positional in EventManagementView.
 */
data class EventManagementTicketType(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("quantity")
    val quantity: Long = 0L,
    @SerializedName("validUntil")
    val validUntil: Date = Date()
)
