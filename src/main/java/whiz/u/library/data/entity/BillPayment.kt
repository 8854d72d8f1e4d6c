/*
 * Holds one bill's payment data as Gson reads it from JSON: two references, a due date, an amount,
 * and barcode and QR code contents.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor for Gson to use.
 */
data class BillPayment(
    @SerializedName("reference1")
    val reference1: String = "",

    @SerializedName("reference2")
    val reference2: String = "",

    @SerializedName("dueDate")
    val dueDate: Date = Date(),

    @SerializedName("amount")
    val amount: Double = 0.00,

    @SerializedName("barcode")
    val barcode: String = "",

    @SerializedName("qrCodeContent")
    val qrCodeContent: String = "",
)
