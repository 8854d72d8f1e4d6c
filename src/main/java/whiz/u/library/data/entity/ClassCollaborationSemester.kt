package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The class groups of one semester, as the class list shows them under a semester header.
 */
data class ClassCollaborationSemester(
    @SerializedName("semester") val semester: String = "",
    @SerializedName("year") val year: Int = 0,
    @SerializedName("classGroups") private val _classGroups: List<ClassGroup>? = emptyList()
) {
    val classGroups: List<ClassGroup> get() = _classGroups ?: emptyList()
}
