package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One attendance session of a class group, with its head counts. status is the signed-in
 * student's own AttendanceStatus for the session (blank for an instructor).
 */
data class AttendanceClass(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("checkedAt") val checkedAt: Date? = null,
    @SerializedName("presentCount") val presentCount: Int = 0,
    @SerializedName("lateCount") val lateCount: Int = 0,
    @SerializedName("absentCount") val absentCount: Int = 0
)
