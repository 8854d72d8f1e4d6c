package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * An advisee's registration result with its payment state; semester is the raw semester text.
 */
data class RegistrationResultResponse(
    @SerializedName("semester")
    val semester: String = "",
    @SerializedName("isPaid")
    val isPaid: Boolean = false,
    @SerializedName("isPaymentAllowed")
    val isPaymentAllowed: Boolean = false,
    @SerializedName("isPaymentPending")
    val isPaymentPending: Boolean = false,
    @SerializedName("hasExamConflicted")
    val hasExamConflicted: Boolean = false,
    // Where the payment is handed over.
    @SerializedName("url")
    val url: String = "",
    @SerializedName("courses")
    private val _courses: List<EnrollmentCourse>? = listOf()
) {
    val courses: List<EnrollmentCourse>
        get() = _courses ?: listOf()
}
