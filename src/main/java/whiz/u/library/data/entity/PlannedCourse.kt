/*
 * Wraps a Course with per-plan state read from JSON by Gson: a paid flag, a flagged type, an
 * available-section count and the selected section ids.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class PlannedCourse(

    @SerializedName("course")
    val course: Course = Course(),

    @SerializedName("isPaid")
    var isPaid: Boolean = false,

    @SerializedName("flaggedType")
    var flaggedType: String = "",

    @SerializedName("sectionAvailableCount")
    val sectionAvailableCount: Int = 0,

    @SerializedName("selectedSectionIds")
    var selectedSectionIds: MutableList<Long> = ArrayList(),

    @SerializedName("corequisiteCourses")
    val coRequisiteCourses: List<PlannedCourse>? = emptyList(),

    @SerializedName("isRegraded")
    val isRegraded: Boolean = false

)
