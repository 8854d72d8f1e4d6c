package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * key is one of the EventContactType ids. A null url leaves the contact row doing nothing on tap.
 */
data class EventContact(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("iconUrl")
    val iconUrl: String = "",
    @SerializedName("url")
    val url: String? = null
)
