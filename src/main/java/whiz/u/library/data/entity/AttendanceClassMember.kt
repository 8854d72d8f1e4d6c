package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A student on an attendance list. status (an AttendanceStatus value) and method (manual or
 * ultrasonic) change as the instructor checks the class. The counts are the
 * student's totals over all sessions.
 */
data class AttendanceClassMember(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("code") val code: String = "",
    @SerializedName("firstNameEn") val firstNameEn: String = "",
    @SerializedName("firstNameTh") val firstNameTh: String = "",
    @SerializedName("lastNameEn") val lastNameEn: String = "",
    @SerializedName("lastNameTh") val lastNameTh: String = "",
    @SerializedName("colorCode") val colorCode: String? = null,
    @SerializedName("status") var status: String = "",
    @SerializedName("method") var method: String = "",
    @SerializedName("presentCount") val presentCount: Int = 0,
    @SerializedName("lateCount") val lateCount: Int = 0,
    @SerializedName("absentCount") val absentCount: Int = 0
) {
    /** The part of the member the server takes when attendance is checked or edited. */
    fun toAttendanceClassMemberService(): AttendanceClassMemberService =
        AttendanceClassMemberService(studentId = id, status = status, method = method)
}
