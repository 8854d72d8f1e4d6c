/*
 * Holds one TrueMoney payment record as Gson reads it from JSON, mapping snake_case keys onto
 * fields through field-level SerializedName annotations and parsing the nested metadata object
 * into TrueMoneyPaymentMetaData.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call;
 * keys absent from the JSON then keep these empty defaults, while created and updated stay null.
 */
data class TrueMoneyPaymentData(
    @field:SerializedName("payment_id")
    val paymentId: String = "",
    @field:SerializedName("isv_payment_ref")
    val isvPaymentRef: String = "",
    @field:SerializedName("isv")
    val isv: String = "",
    @field:SerializedName("merchant")
    val merchant: String = "",
    @field:SerializedName("amount")
    val amount: Float = 0f,
    @field:SerializedName("currency")
    val currency: String = "",
    @field:SerializedName("customer")
    val customer: String = "",
    @field:SerializedName("status")
    val status: String = "",
    @field:SerializedName("response_code")
    val responseCode: String = "",
    @field:SerializedName("response_message")
    val responseMessage: String = "",
    @field:SerializedName("refunded")
    val refunded: String = "",
    @field:SerializedName("created")
    val created: Date? = null,
    @field:SerializedName("updated")
    val updated: Date? = null,
    @field:SerializedName("metadata")
    val metadata: TrueMoneyPaymentMetaData = TrueMoneyPaymentMetaData()
)
