/*
 * Carries the extra fields nested under a payment's metadata key, such as shop, terminal and
 * client identifiers; every field defaults to an empty string, so a payment without metadata still
 * holds a non-null instance.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class TrueMoneyPaymentMetaData(
    @field:SerializedName("description")
    val description: String = "",
    @field:SerializedName("client_id")
    val clientId: String = "",
    @field:SerializedName("shop_id")
    val shopId: String = "",
    @field:SerializedName("user_mobile")
    val userMobile: String = "",
    @field:SerializedName("orion_channel")
    val orionChannel: String = "",
    @field:SerializedName("terminal_id")
    val terminalId: String = "",
    @field:SerializedName("payment_code")
    val paymentCode: String = ""
)
