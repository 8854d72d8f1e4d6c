/*
 * Holds one staff member's code, English and Thai names and profile image URL from JSON; text
 * fields are nullable with empty-string defaults, so a missing key gives an empty string but an
 * explicit JSON null gives null.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class Staff(
    @SerializedName("userId") val userId: String? = "",
    @SerializedName("code") val code: String? = "",
    @SerializedName("firstNameEn") val firstNameEn: String? = "",
    @SerializedName("firstNameTh") val firstNameTh: String? = "",
    @SerializedName("lastNameEn") val lastNameEn: String? = "",
    @SerializedName("lastNameTh") val lastNameTh: String? = "",
    @SerializedName("fullNameEn") val fullNameEn: String? = "",
    @SerializedName("fullNameTh") val fullNameTh: String? = "",
    @SerializedName("profileImageUrl") val profileImageUrl: String? = "",
    @SerializedName("checkCount") val checkCount: Int = 0,
)
