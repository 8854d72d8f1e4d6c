package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The students of one attendance session, each with the status they were checked with.
 */
data class AttendanceClassMemberResponse(
    @SerializedName("students") private val _students: List<AttendanceClassMember>? = emptyList()
) {
    val students: List<AttendanceClassMember> get() = _students ?: emptyList()
}
