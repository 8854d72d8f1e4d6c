/*
 * Holds one course as read by Gson from JSON and passed between Android components as a
 * Parcelable. Every constructor parameter has a default, so the class gets a no-argument
 * constructor.
 */
package whiz.u.library.data.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.android.parcel.Parcelize

import whiz.u.library.utility.localize

@Parcelize
data class Course(

    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("code")
    val code: String = "",

    @SerializedName("facultyId")
    val facultyId: Long = 0L,

    @SerializedName("departmentId")
    val departmentId: Long = 0L,

    @SerializedName("nameEn")
    val nameEn: String = "",

    @SerializedName("nameTh")
    val nameTh: String = "",

    @SerializedName("credit")
    val credit: Double = 0.0,

    @SerializedName("creditSum")
    val creditSum: Double = 0.0,

    @SerializedName("registrationCredit")
    val registrationCredit: Double = 0.0,

    @SerializedName("isPaid")
    val isPaid: Boolean = false,

    @SerializedName("isValid")
    val isValid: Boolean = false,

    @SerializedName("createdAt")
    val createdAt: Date = Date(),

    @SerializedName("updatedAt")
    val updatedAt: Date = Date(),

    @SerializedName("isFlagged")
    var isFlagged: Boolean = false,

    @SerializedName("flaggedType")
    var flaggedType: String? = null,

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("isCurriculum")
    var isCurriculum: Boolean = false,

    @SerializedName("colorCode")
    val colorCode: String = "",

    @SerializedName("sections")
    private val _sections: List<Section>? = emptyList()

) : Parcelable {

    /**
     * Computed on each read by localize from nameEn, nameTh and nameEn again; it is not stored.
     */
    val name: String get() = localize(nameEn, nameTh, nameEn)

    /**
     * Turns a null _sections into an empty list, since Gson sets the field to null when the JSON
     * sections value is null.
     */
    val sections: List<Section> get() = _sections.orEmpty()

}
