/*
 * One inbox entry; an absent title or message stays empty.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Without a createdAt key, the date is when the object was built.
 */
data class NotificationItem(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("createdAt")
    val createdAt: Date = Date()
)
