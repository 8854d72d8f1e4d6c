package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The courses that must be taken together with a course.
 */
data class Requisite(
    @SerializedName("coRequisite")
    private val _coRequisite: List<Course>? = listOf()
) {
    val coRequisite: List<Course>
        get() = _coRequisite ?: listOf()
}
