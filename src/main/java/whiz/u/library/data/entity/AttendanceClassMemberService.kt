package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One student's mark in the body of an attendance check or edit request.
 */
data class AttendanceClassMemberService(
    @SerializedName("studentId") val studentId: Long = 0L,
    @SerializedName("status") val status: String = "",
    @SerializedName("method") val method: String = ""
)
