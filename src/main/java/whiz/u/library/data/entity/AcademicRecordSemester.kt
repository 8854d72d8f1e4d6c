/*
 * Holds one semester's academic record read from JSON: its credit and GPA sums and its course
 * grades.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class AcademicRecordSemester(
    @SerializedName("semester")
    val semester: String = "",
    @SerializedName("creditSum")
    val creditSum: Double = 0.0,
    @SerializedName("gpaSum")
    val gpaSum: Double = 0.0,
    @SerializedName("courses")
    private val _courses: List<AcademicRecordSemesterGrade>? = emptyList()
) {
    /**
     * Turns a JSON null for courses into an empty list.
     */
    val courses: List<AcademicRecordSemesterGrade> get() = _courses ?: emptyList()
}
