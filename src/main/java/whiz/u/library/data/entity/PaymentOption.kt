/*
 * Describes one payment option with its availability, amount, payment period, late-payment period
 * and paid state, read from JSON by Gson.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property has a default, so an instance can be built with no arguments; each Date() default
 * takes the moment the object is created.
 */
data class PaymentOption(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("isPaymentAvailable")
    val isPaymentAvailable: Boolean = false,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("amount")
    val amount: Float = 0f,
    @SerializedName("periodStartedAt")
    val periodStartedAt: Date = Date(),
    @SerializedName("periodEndedAt")
    val periodEndedAt: Date = Date(),
    @SerializedName("isPaid")
    val isPaid: Boolean = false,
    @SerializedName("paidBy")
    val paidBy: String = "",
    @SerializedName("paidAt")
    val paidAt: Date? = Date(),
    @SerializedName("latePaymentStartedAt")
    val latePaymentStartedAt: Date? = null,
    @SerializedName("latePaymentEndedAt")
    val latePaymentEndedAt: Date? = null
) {
}
