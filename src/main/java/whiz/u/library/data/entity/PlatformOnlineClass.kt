package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * One online-class platform of a class group. nameEn is matched against Platform types, name is
 * the text shown; displayName is the custom name of an "Other" platform.
 */
data class PlatformOnlineClass(
    @SerializedName("onlineClassId")
    val onlineClassId: String = "",
    @SerializedName("nameEn")
    val nameEn: String = "",
    @SerializedName("nameTh")
    private val _nameTh: String = "",
    @SerializedName("displayName")
    val displayName: String? = null,
    @SerializedName("logoUrl")
    val logoUrl: String? = "",
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("isShown")
    val isShown: Boolean = false,
    @SerializedName("isGeneratedUrl")
    val isGeneratedUrl: Boolean = false
) {
    val name: String
        get() = localize(nameEn, _nameTh, nameEn)
}
