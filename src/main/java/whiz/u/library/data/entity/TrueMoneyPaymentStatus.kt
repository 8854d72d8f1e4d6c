/*
 * Pairs a status code with its message, each empty when its JSON key is missing.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class TrueMoneyPaymentStatus(
    @field:SerializedName("code")
    val code: String = "",
    @field:SerializedName("message")
    val message: String = ""
)
