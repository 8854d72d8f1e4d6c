package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A null or blank number means no ticket is issued yet; remark then holds the queue text.
 */
data class EventTicket(
    @SerializedName("number")
    val number: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("purchasedAt")
    val purchasedAt: Date = Date()
)
