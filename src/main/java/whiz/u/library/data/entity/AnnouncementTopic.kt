/*
 * Topic attached to an announcement. Gson fills the three language names and the logo URL, and
 * name passes them to localize in English, Thai, Chinese order on every read.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

data class AnnouncementTopic(
    @SerializedName("nameEn") private val _nameEn: String = "",
    @SerializedName("nameTh") private val _nameTh: String = "",
    @SerializedName("nameCn") private val _nameCn: String = "",
    @SerializedName("logoUrl") val logoUrl: String = ""
) {
    val name: String
        get() = localize(_nameEn, _nameTh, _nameCn)
}
