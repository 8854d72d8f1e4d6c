package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * A student (an advisee for the instructor app). Every field has a default, so Gson leaves absent
 * keys at these values. The names, faculty and department read in the app's language.
 */
data class Student(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("code") val code: String = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("firstNameEn") private val _firstNameEn: String = "",
    @SerializedName("firstNameTh") private val _firstNameTh: String = "",
    @SerializedName("lastNameEn") private val _lastNameEn: String = "",
    @SerializedName("lastNameTh") private val _lastNameTh: String = "",
    @SerializedName("fullNameEn") val _fullNameEn: String = "",
    @SerializedName("fullNameTh") private val _fullNameTh: String = "",
    @SerializedName("facultyNameEn") private val _facultyNameEn: String = "",
    @SerializedName("facultyNameTh") private val _facultyNameTh: String = "",
    @SerializedName("departmentNameEn") private val _departmentNameEn: String = "",
    @SerializedName("departmentNameTh") private val _departmentNameTh: String = "",
    @SerializedName("facultyLogoUrl") val facultyLogoUrl: String = "",
    @SerializedName("profileImageUrl") val profileImageUrl: String = "",
    @SerializedName("cardImageUrl") val cardImageUrl: String = "",
    @SerializedName("gpa") val gpa: Double = 0.0,
    @SerializedName("credit") val credit: Int = 0,
    @SerializedName("scholarshipHour") val scholarshipHour: Double? = null,
    @SerializedName("guardianStatus") val guardianStatus: String = "",
    @SerializedName("minors") val minors: List<ProfileMinorDTO>? = null,
    @SerializedName("abilities") val abilities: List<ProfileAbilityDTO>? = null,
    // The advisee list groups students by batch; the list reply sets it on each student.
    @SerializedName("batch") var batch: String = "",
    // The batch code of the student's own record, which the advisee lists group under.
    @SerializedName("batchCode") val batchCode: String = "",
    // Whether the student follows a curriculum, which decides if its grade tab is shown.
    @SerializedName("hasCurriculum") val hasCurriculum: Boolean = false,
    // The student's own advisor, shown on the student's menu.
    @SerializedName("advisor") val advisor: Advisor = Advisor()
) {
    val firstName: String get() = localize(_firstNameEn, _firstNameTh, _firstNameEn)
    val lastName: String get() = localize(_lastNameEn, _lastNameTh, _lastNameEn)
    val fullName: String get() = localize(_fullNameEn, _fullNameTh, _fullNameEn)
    val faculty: String get() = localize(_facultyNameEn, _facultyNameTh, _facultyNameEn)
    val department: String get() = localize(_departmentNameEn, _departmentNameTh, _departmentNameEn)
}
