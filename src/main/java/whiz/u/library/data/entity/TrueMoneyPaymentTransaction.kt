/*
 * Gson model pairing a payment status with its data; both default to empty instances.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class TrueMoneyPaymentTransaction(
	@SerializedName("status")
	val status: TrueMoneyPaymentStatus = TrueMoneyPaymentStatus(),
	@SerializedName("data")
	val data: TrueMoneyPaymentData = TrueMoneyPaymentData()
)
