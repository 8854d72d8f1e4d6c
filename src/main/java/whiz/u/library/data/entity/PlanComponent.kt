/*
 * Holds a plan's credit range, advised and selected courses and registered section ids, read from
 * JSON by Gson; only selectedCourses is mutable.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class PlanComponent(

    @SerializedName("creditMin")
    val creditMin: Double = 0.0,

    @SerializedName("creditMax")
    val creditMax: Double = 0.0,

    @SerializedName("advisingCourses")
    val advisingCourses: List<PlannedCourse> = emptyList(),

    @SerializedName("selectedCourses")
    val selectedCourses: MutableList<PlannedCourse> = ArrayList(),

    @SerializedName("registeredSectionIds")
    val registeredSectionIds: List<Long> = emptyList()

)
