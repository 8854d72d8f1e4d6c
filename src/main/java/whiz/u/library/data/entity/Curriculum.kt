/*
 * Gson-mapped curriculum whose courseGroups list is the root of the CourseGroup tree; name and
 * description are resolved by localize from the En and Th fields and recomputed on each read.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * Unlike CourseGroup's nested lists, courseGroups is non-nullable and defaults to empty when the
 * key is missing.
 */
data class Curriculum (
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("nameEn") val nameEn: String = "",
    @SerializedName("nameTh") val nameTh: String = "",
    @SerializedName("descriptionEn") val descriptionEn: String = "",
    @SerializedName("descriptionTh") val descriptionTh: String = "",
    @SerializedName("totalCredit") val totalCredit: Double = 0.0,
    @SerializedName("academicYear") val academicYear: Int = 0,
    @SerializedName("courseGroups") val courseGroups: List<CourseGroup> = emptyList()
) {
    val localizedDescription: String get() =
        localize(descriptionEn, descriptionTh, descriptionEn, false)

    val localizedName: String get() =
        localize(nameEn, nameTh, nameEn)
}
