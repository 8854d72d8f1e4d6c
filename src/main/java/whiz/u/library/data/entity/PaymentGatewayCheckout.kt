/*
 * Pairs a gateway code with its request URL; both default to empty strings.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class PaymentGatewayCheckout(
    @SerializedName("gatewayCode")
    val gatewayCode: String = "",
    @SerializedName("requestUrl")
    val requestUrl: String = ""
)
