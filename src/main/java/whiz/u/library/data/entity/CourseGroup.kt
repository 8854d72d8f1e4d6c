/*
 * Gson-mapped course group that nests sub-groups and courses into a tree, with its name and
 * description localized again on each read.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * Every parameter has a default, so Gson can fill missing keys; subCourseGroups and courses stay
 * nullable because an explicit JSON null still comes through.
 */
data class CourseGroup (
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("nameEn") val nameEn: String = "",
    @SerializedName("nameTh") val nameTh: String = "",
    @SerializedName("descriptionEn") val descriptionEn: String = "",
    @SerializedName("descriptionTh") val descriptionTh: String = "",
    @SerializedName("totalCreditEarned") val totalCreditEarned: Double = 0.0,
    @SerializedName("totalCredit") val totalCredit: Double = 0.0,
    @SerializedName("subCourseGroups") val subCourseGroups: List<CourseGroup>? = emptyList(),
    @SerializedName("courses") val courses: List<CurriculumCourse>? = emptyList()
) {
    val localizedDescription: String get() =
        localize(descriptionEn, descriptionTh, descriptionEn, false)

    val localizedName: String get() =
        localize(nameEn, nameTh, nameEn)
}
