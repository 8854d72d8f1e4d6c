/*
 * Gson fills both fields; a key absent from JSON stays an empty string.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class EventTicketInformationItem(
    @SerializedName("iconUrl")
    val iconUrl: String = "",
    @SerializedName("title")
    val title: String = ""
)
