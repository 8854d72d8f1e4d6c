/*
 * Gson maps an e-wallet reply's response code, description and redirect URL, each defaulting to an
 * empty string.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class KrungsriEWalletResponse(
    @SerializedName("responseCode")
    val responseCode: String = "",
    @SerializedName("responseDescription")
    val responseDescription: String = "",
    @SerializedName("redirectUrl")
    val redirectUrl: String = ""
)
