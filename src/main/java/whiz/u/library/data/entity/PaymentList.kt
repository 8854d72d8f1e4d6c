/*
 * Holds one order entry from a payment listing, mapped to and from JSON by Gson through
 * SerializedName keys identical to the property names. It links the order to a semester by id,
 * term and year, and carries its amount, status and confirmation details.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The total is carried twice: as the Float totalAmount and as the optional text
 * totalAmountAsString.
 */
data class PaymentList(
        @SerializedName("orderId")
        val orderId: Long,
        @SerializedName("orderNumber")
        val orderNumber: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("semesterId")
        val semesterId: Long,
        @SerializedName("term")
        val term: Int,
        @SerializedName("year")
        val year: Int,
        @SerializedName("isRefundable")
        val isRefundable: Boolean = false,
        @SerializedName("installmentTerm")
        val installmentTerm : Int?,
        @SerializedName("totalAmount")
        val totalAmount: Float,
        @SerializedName("totalAmountAsString")
        val totalAmountAsString: String?,
        @SerializedName("paymentStatus")
        val paymentStatus: String,
        @SerializedName("confirmationRemark")
        val confirmationRemark: String?,
        @SerializedName("confirmedAt")
        val confirmedAt: Date?
)
