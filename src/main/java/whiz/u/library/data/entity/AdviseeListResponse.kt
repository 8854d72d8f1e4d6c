/*
 * Pairs a batch label with its students and never hands callers a null list.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One batch of the instructor's advisees.
 */
data class AdviseeListResponse(
    @SerializedName("batch") val batch: String = "",
    @SerializedName("students") private val _students: List<Student>? = emptyList()
) {
    /**
     * A JSON null for students can still reach _students, so this falls back to an empty list.
     */
    val students: List<Student> get() = _students ?: emptyList()
}
