/*
 * Holds one event profile entry with an icon resource ID, title, description, count and a list of
 * checked item IDs, mapped to JSON keys through Gson.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class EventProfileInformation(
    @SerializedName("id")
    val id: Long = 0L,
    @SerializedName("iconResourceId")
    var iconResourceId: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("checkedItemIds")
    val checkedItemIds: MutableList<Long> = mutableListOf()
)
