package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * An advisee's advising state: the three permission flags, the predefined and advised courses, the
 * credit range the advised courses must fall in, and the advising appointments.
 */
data class AdvisingInfo(
    @SerializedName("isAdvised") val isAdvised: Boolean = false,
    @SerializedName("isRegistrationAllowed") val isRegistrationAllowed: Boolean = false,
    @SerializedName("isPaymentAllowed") val isPaymentAllowed: Boolean = false,
    @SerializedName("predefinedCourses") private val _predefinedCourses: List<AdvisingCourse>? = emptyList(),
    @SerializedName("advisingCourses") private val _advisingCourses: List<AdvisingCourse>? = emptyList(),
    @SerializedName("creditMin") val creditMin: Double = 0.0,
    @SerializedName("creditMax") val creditMax: Double = 0.0,
    @SerializedName("advisingAppointments") val advisingAppointments: List<AdvisingAppointment>? = null
) {
    val predefinedCourses: List<AdvisingCourse> get() = _predefinedCourses ?: emptyList()
    val advisingCourses: List<AdvisingCourse> get() = _advisingCourses ?: emptyList()
}
