/*
 * Represents a payment receipt with English and Thai titles, amount, status, payer, payment time
 * and an optional url, read from JSON by Gson.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.utility.localize

data class PaymentReceipt(
        @SerializedName("titleEn")
        val titleEn: String = "",
        @SerializedName("titleTh")
        val titleTh: String = "",
        @SerializedName("number")
        val number: String? = null,
        @SerializedName("amount")
        val amount: Float = 0f,
        @SerializedName("status")
        val status: String = "",
        @SerializedName("paidBy")
        val paidBy: String? = null,
        @SerializedName("paidAt")
        val paidAt: Date? = null,
        @SerializedName("url")
        val url: String? = null
) {

    /**
     * Has no backing field, so it is recomputed from localize on every read and is not part of the
     * JSON mapping; titleEn is passed as both the first and third argument.
     */
    val title: String
        get() = localize(
                titleEn,
                titleTh,
                titleEn,
                false
        )

}
