package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * Represents a single course in the grade estimation session.
 */
data class GradeEstimation(
    // The unique code for the course.
    @SerializedName("courseCode") val courseCode: String = "",
    // The English name of the course.
    @SerializedName("courseNameEn") val courseNameEn: String = "",
    // The Thai name of the course.
    @SerializedName("courseNameTh") val courseNameTh: String = "",
    // The Chinese name of the course.
    @SerializedName("courseNameCn") val courseNameCn: String = "",
    // The user's estimated grade for this course.
    @SerializedName("estimatedGrade") var estimatedGrade: String? = null,
    // The grade weight for this course.
    @SerializedName("gradeWeight") var gradeWeight: Double = 0.0,
    // The number of credits for the course.
    @SerializedName("credit") var credit: Int = 0
) {
    // A computed property that gets the course name based on the current locale.
    val courseName: String
        get() = localize(courseNameEn, courseNameTh, courseNameEn)

    /** True when [other] estimates the same course. */
    fun isCourseCode(other: GradeEstimation): Boolean = courseCode == other.courseCode
}
