package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The three advising switches an advisor sets for an advisee, in the order of the positional call,
 * and the semester they are for. The switches change in place as the advisor toggles them.
 */
data class AdvisingStatus(
    @SerializedName("isAdvised") var isAdvised: Boolean = false,
    @SerializedName("isRegistrationAllowed") var isRegistrationAllowed: Boolean = false,
    @SerializedName("isPaymentAllowed") var isPaymentAllowed: Boolean = false,
    @SerializedName("semester") val semester: Semester? = Semester()
)
