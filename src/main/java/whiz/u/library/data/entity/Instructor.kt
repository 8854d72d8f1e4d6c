package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date
import whiz.u.library.utility.localize

/**
 * The signed-in instructor's profile, stored after login and read back on every screen. The
 * first eight parameters keep the order of the positional call that rebuilds it after a contact
 * update; personal email, personal phone and the profile image can change in place. today is the
 * server's date, used as the current date for examination periods. position reads in the app's
 * language.
 */
data class Instructor(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("firstName") val firstName: String = "",
    @SerializedName("lastName") val lastName: String = "",
    @SerializedName("room") val room: String = "",
    @SerializedName("officePhone") val officePhone: String = "",
    @SerializedName("instructorEmail") val instructorEmail: String = "",
    @SerializedName("personalEmail") var personalEmail: String = "",
    @SerializedName("personalPhone") var personalPhone: String = "",
    @SerializedName("userId") val userId: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("positionEn") val positionEn: String = "",
    @SerializedName("positionTh") val positionTh: String = "",
    @SerializedName("gender") val gender: String = "",
    @SerializedName("firstNameEn") val firstNameEn: String = "",
    @SerializedName("firstNameTh") val firstNameTh: String = "",
    @SerializedName("lastNameEn") val lastNameEn: String = "",
    @SerializedName("lastNameTh") val lastNameTh: String = "",
    @SerializedName("facultyNameEn") val facultyNameEn: String = "",
    @SerializedName("facultyNameTh") val facultyNameTh: String = "",
    @SerializedName("departmentNameEn") val departmentNameEn: String = "",
    @SerializedName("departmentNameTh") val departmentNameTh: String = "",
    @SerializedName("facultyImageUrl") val facultyImageUrl: String = "",
    @SerializedName("profileImageUrl") var profileImageUrl: String = "",
    @SerializedName("colorCode") val colorCode: String = "",
    @SerializedName("today") val today: Date = Date()
) {
    val position: String get() = localize(positionEn, positionTh, positionEn)
}
