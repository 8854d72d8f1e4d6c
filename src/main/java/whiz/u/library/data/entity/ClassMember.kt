package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import whiz.u.library.utility.localize

/**
 * A member (instructor or student) of a class group, as its member lists and avatars show it.
 * position is set for instructors only; classMemberSectionInfo is the section a student of a
 * shared class group is enrolled in.
 */
@Parcelize
data class ClassMember(
    @SerializedName("userId") val userId: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("firstNameEn") val flName: String = "",
    @SerializedName("firstNameTh") val flNameTh: String = "",
    @SerializedName("lastNameEn") val lastNameEn: String = "",
    @SerializedName("lastNameTh") val lastNameTh: String = "",
    @SerializedName("facultyNameEn") val facultyNameEn: String = "",
    @SerializedName("facultyNameTh") val facultyNameTh: String = "",
    @SerializedName("profileImageUrl") val profileImageUrl: String = "",
    @SerializedName("colorCode") val colorCode: String? = null,
    @SerializedName("position") val position: String? = null,
    @SerializedName("classMemberSectionInfo") val classMemberSectionInfo: ShareSectionClass? = null
) : Parcelable {
    val firstName: String get() = localize(flName, flNameTh, flName)
    val lastName: String get() = localize(lastNameEn, lastNameTh, lastNameEn)
    val facultyName: String get() = localize(facultyNameEn, facultyNameTh, facultyNameEn)
}
