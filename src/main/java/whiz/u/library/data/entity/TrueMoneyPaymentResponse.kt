/*
 * Reads the transactionId key from a payment reply, empty when that key is absent.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class TrueMoneyPaymentResponse(
    @field:SerializedName("transactionId")
    val transactionId: String = ""
)
