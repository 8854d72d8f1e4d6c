/*
 * Groups a schedule change into added, retained and deleted courses, each an empty list when not
 * given.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class RegisterSchedule(
    @SerializedName("addedCourses")
    val addedCourses: List<RegisterCourse> = emptyList(),
    @SerializedName("retainedCourses")
    val retainedCourses: List<RegisterCourse> = emptyList(),
    @SerializedName("deletedCourses")
    val deletedCourses: List<RegisterCourse> = emptyList(),
)
