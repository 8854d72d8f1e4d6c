/*
 * Holds a recipient, its type and an amount from Gson; missing keys default to empty or 0.0.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class Recipient(
    @SerializedName("recipient") val recipient: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("amount") val amount: Double = 0.0
)
