package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A class group's attendance: the share of present, late and absent checks in percent, and the
 * attendance sessions held so far.
 */
data class Attendance(
    @SerializedName("presentPercent") val presentPercent: Double = 0.0,
    @SerializedName("latePercent") val latePercent: Double = 0.0,
    @SerializedName("absentPercent") val absentPercent: Double = 0.0,
    @SerializedName("classes") private val _classes: List<AttendanceClass>? = emptyList()
) {
    val classes: List<AttendanceClass> get() = _classes ?: emptyList()
}
