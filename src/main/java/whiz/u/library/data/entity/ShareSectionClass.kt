/*
 * Describes one course section read from JSON by Gson, with defaults for absent keys, and is
 * Parcelable so it can travel between Android components.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import whiz.u.library.utility.localize

@Parcelize
data class ShareSectionClass(
    @SerializedName("classGroupSectionId") val classGroupSectionId: String = "",
    @SerializedName("sectionId") val sectionId: Int = 0,
    @SerializedName("courseCode") val courseCode: String = "",
    @SerializedName("courseNameEn") val _courseNameEN: String = "",
    @SerializedName("courseNameTh") val _courseNameTH: String = "",
    @SerializedName("sectionNumber") val sectionNumber: String = "",
    @SerializedName("isMainSection") val isMainSection: Boolean = false,
    @SerializedName("isSelected") var isSelected: Boolean = false,
) : Parcelable {
    /**
     * Has no backing field, so neither Gson nor Parcelize stores it; each read calls localize,
     * passing the English name first and third and the Thai name second.
     */
    val courseName: String
        get() = localize(_courseNameEN, _courseNameTH, _courseNameEN, false)
}
