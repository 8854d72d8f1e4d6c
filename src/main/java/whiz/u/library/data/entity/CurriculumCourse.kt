package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * A course of a curriculum group with the student's result in it. status is a
 * CurriculumCourseStatusType value; a blank grade means none yet. isMoved marks a course counted
 * in a group other than its own.
 */
data class CurriculumCourse(
    @SerializedName("code") val code: String = "",
    @SerializedName("nameEn") val nameEn: String = "",
    @SerializedName("nameTh") val nameTh: String = "",
    @SerializedName("credit") val credit: Double = 0.0,
    @SerializedName("grade") val grade: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("isMoved") val isMoved: Boolean = false
) {
    val localizedName: String get() = localize(nameEn, nameTh, nameEn)
}
