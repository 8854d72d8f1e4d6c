/*
 * Holds one semester's enrollment and payment state, read from JSON whose keys are named by the
 * SerializedName annotations, and passable between Android components as a Parcelable. Three
 * nullable private backing properties are exposed through non-null getters, so a JSON null for
 * those keys never reaches callers.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so private backing fields and the
 * mutable isFavorite and hasExamConflict flags are carried too.
 */
@Parcelize
data class EnrollmentSemester(
    @SerializedName("semester")
    val semester: String = "",
    @SerializedName("orderId")
    val orderId: Long = 0,
    @SerializedName("isPaid")
    val isPaid: Boolean = false,
    @SerializedName("isPaymentAllowed")
    val isPaymentAllowed: Boolean = false,
    @SerializedName("isPaymentPending")
    val isPaymentPending: Boolean = false,
    @SerializedName("isCurrent")
    val isCurrent: Boolean = false,
    @SerializedName("creditSum")
    val creditSum: Int = 0,
    @SerializedName("isFavorite")
    var isFavorite: Boolean = false,
    @SerializedName("hasExamConflict")
    var hasExamConflict: Boolean = false,
    @SerializedName("courses")
    private val _courses: List<EnrollmentCourse>? = listOf(),
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subTitle")
    val subTitle: String = "",
    @SerializedName("paidReceiptDateTime")
    val paidReceiptDateTime: String = "",
    @SerializedName("paidReceiptNumber")
    val paidReceiptNumber: String = "",
    @SerializedName("paidResultMessage")
    val paidResultMessage: String = "",
    @SerializedName("paidResultTitle")
    val paidResultTitle: String = "",
    @SerializedName("tuitionFee")
    private val _tuitionFee: TuitionFee? = TuitionFee(),
    @SerializedName("paymentGatewayList")
    private val _paymentGateways: List<PaymentGateway>? = listOf(),
    @SerializedName("paymentStatus")
    val paymentStatus: String = "",
    @SerializedName("status")
    val status: String = ""
) : Parcelable {
    // Falls back to an empty list when the courses value is null, so callers can iterate without
    // checks.
    val courses: List<EnrollmentCourse>
        get() = _courses ?: listOf()

    // A null fee yields a new default TuitionFee on each access, not a shared instance.
    val tuitionFee: TuitionFee
        get() = _tuitionFee ?: TuitionFee()

    // Same empty-list fallback as courses, for a null paymentGatewayList.
    val paymentGateways: List<PaymentGateway>
        get() = _paymentGateways ?: listOf()
}
