/*
 * Holds one advisor's record, read by Gson from the JSON keys named in each @SerializedName and
 * passed between Android components as a Parcelable. The raw per-language name, faculty,
 * department and position fields are constructor properties. Computed getters pick one of them
 * through localize on every read, so no result is cached. Contact fields are nullable, while the
 * rest default to empty strings or zero.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import whiz.u.library.utility.localize

@Parcelize
data class Advisor(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("code") val code: String = "",
    @SerializedName("firstNameEn") val _firstNameEn: String = "",
    @SerializedName("firstNameTh") val _firstNameTh: String = "",
    @SerializedName("lastNameEn") val _lastNameEn: String = "",
    @SerializedName("lastNameTh") val _lastNameTh: String = "",
    @SerializedName("fullNameEn") val _fullNameEn: String = "",
    @SerializedName("fullNameTh") val _fullNameTh: String = "",
    @SerializedName("fullNameCn") val _fullNameCn: String = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("facultyNameEn") private val _facultyNameEn: String = "",
    @SerializedName("facultyNameTh") private val _facultyNameTh: String = "",
    @SerializedName("facultyNameCn") private val _facultyNameCn: String = "",
    @SerializedName("facultyLogo") val facultyLogo: String = "",
    @SerializedName("positionEn") val _positionEn: String = "",
    @SerializedName("positionTh") val _positionTh: String = "",
    @SerializedName("departmentNameEn") private val _departmentNameEn: String = "",
    @SerializedName("departmentNameTh") private val _departmentNameTh: String = "",
    @SerializedName("departmentNameCn") private val _departmentNameCn: String = "",
    @SerializedName("officeRoom") val officeRoom: String? = null,
    @SerializedName("officePhone") val officePhone: String? = null,
    @SerializedName("universityEmail") val universityEmail: String? = null,
    @SerializedName("personalEmail") val personalEmail: String? = null,
    @SerializedName("personalPhone") val personalPhone: String? = null,
    @SerializedName("contactRemark") val contactRemark: String? = null,
    @SerializedName("profileImageUrl") val profileImageUrl: String = ""
) : Parcelable {
    // There is no Chinese first-name field, so the English value fills localize's third slot;
    // lastName and position use the same substitution.
    val firstName: String get() = localize(_firstNameEn, _firstNameTh, _firstNameEn)
    // Unlike firstName and fullName, this call passes false as a fourth argument, as faculty,
    // department and position also do.
    val lastName: String get() = localize(_lastNameEn, _lastNameTh, _lastNameEn, false)
    val fullName: String get() = localize(_fullNameEn, _fullNameTh, _fullNameCn)
    val faculty: String get() = localize(_facultyNameEn, _facultyNameTh, _facultyNameCn, false)
    val department: String get() = localize(_departmentNameEn, _departmentNameTh, _departmentNameCn, false)
    val position: String get() = localize(_positionEn, _positionTh, _positionEn, false)
}
