package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

/**
 * A course on an advisee's advising list. flaggedType is the one-letter flag the instructor set
 * (blank when the course carries none) and changes in place when the flag is edited; flaggedId
 * identifies the flag record.
 */
data class AdvisingCourse(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("flaggedId") val flaggedId: Long = 0L,
    @SerializedName("code") val code: String = "",
    @SerializedName("nameEn") private val _nameEn: String = "",
    @SerializedName("nameTh") private val _nameTh: String = "",
    @SerializedName("credit") val credit: Double = 0.0,
    @SerializedName("creditSum") val creditSum: Double = 0.0,
    @SerializedName("flaggedType") var flaggedType: String = ""
) {
    val name: String get() = localize(_nameEn, _nameTh, _nameEn)
}
