/*
 * Gson model carrying only an access token, which defaults to empty.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class TrueMoneyPaymentVerification(
	@SerializedName("accessToken")
	val accessToken: String = ""
)
