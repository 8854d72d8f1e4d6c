package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The type can be taken up to and including validUntil.
 */
data class EventTicketType(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("validUntil")
    val validUntil: Date = Date()
)
