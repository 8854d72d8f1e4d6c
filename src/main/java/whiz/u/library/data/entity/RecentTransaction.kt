/*
 * Holds one recent transaction from Gson as four strings, each empty when its key is missing from
 * the JSON.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class RecentTransaction(
    @SerializedName("profileImageUrl")
    val profileImageUrl: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("reference")
    val reference: String = "",
    @SerializedName("type")
    val type: String = "",
)
