/*
 * Holds one class section decoded by Gson from the named JSON keys, where absent keys fall back to
 * empty strings, zero counts and empty student lists. Computed getters pick a localized course
 * name, type the id and turn missing instructors into an empty list.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import whiz.u.library.utility.localize

data class ClassGroup(
    @SerializedName("id") val _id: String = "",
    @SerializedName("colorCode") val colorCode: String = "",
    @SerializedName("courseCode") val courseCode: String = "",
    @SerializedName("courseNameEn") private val _courseNameEn: String = "",
    @SerializedName("courseNameTh") private val _courseNameTh: String = "",
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("instructors") val _instructors: List<ClassMember>? = null,
    @SerializedName("totalPostCount") val totalPostCount: Int = 0,
    @SerializedName("newPostCount") val newPostCount: Int = 0,
    @SerializedName("sectionNumber") val sectionNumber: String = "",
    @SerializedName("students") val students: List<ClassMember> = emptyList(),
    @SerializedName("totalStudents") val totalStudents: Int = 0,
    @SerializedName("sharedSectionCount") val sharedSectionCount: Int = 0,
    @SerializedName("isSharedSection") val isSharedSection: Boolean = false
) {
    /**
     * Recomputed on each read by passing the Thai and English names to localize, with the English
     * name as receiver too.
     */
    val courseName: String
        get() = _courseNameEn.localize(_courseNameTh, _courseNameEn)

    // Numeric ids are exposed as Long, anything else as the raw string
    val id: Any
        get() = _id.toLongOrNull() ?: _id

    /**
     * Readers get an empty list when the instructors key was null or absent, so they need no null
     * check.
     */
    val instructors: List<ClassMember>
        get() = _instructors ?: emptyList()
}
