/*
 * Gson-mapped course from a registration response, carrying credits, paid and regraded flags,
 * section, remark and names in English and Thai.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * Every parameter has a default, so the class can be built with no arguments: strings start empty,
 * credits at 0.0, isRegraded false and the nullable fields null.
 */
data class RegisterCourse(
    @SerializedName("courseCode")
    val courseCode: String = "",
    @SerializedName("isPaid")
    val isPaid: Boolean? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("credit")
    val credit: Double = 0.0,
    @SerializedName("creditSum")
    val creditSum: Double = 0.0,
    @SerializedName("courseNameEn")
    val courseNameEn: String = "",
    @SerializedName("courseNameTh")
    val courseNameTh: String = "",
    @SerializedName("sectionNumber")
    val sectionNumber: String? = null,
    @SerializedName("isRegraded")
    val isRegraded: Boolean = false,
) {
    // Course name in the current locale, falling back to the English name
    val courseName: String
        get() = localize(courseNameEn, courseNameTh, courseNameEn, false)
}
