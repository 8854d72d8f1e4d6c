package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * One course of a semester's grade record. A blank grade means no grade is out yet.
 */
data class AcademicRecordSemesterGrade(
    @SerializedName("code") val code: String = "",
    @SerializedName("nameEn") val nameEn: String = "",
    @SerializedName("nameTh") val nameTh: String = "",
    @SerializedName("nameCn") val nameCn: String = "",
    @SerializedName("credit") val credit: Int = 0,
    @SerializedName("grade") val grade: String = "",
    @SerializedName("isSurveyed") val isSurveyed: Boolean = true
) {
    val localizedName: String get() = localize(nameEn, nameTh, nameCn)
}
