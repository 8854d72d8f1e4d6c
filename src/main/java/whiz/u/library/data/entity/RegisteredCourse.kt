/*
 * Result of a registration, with a message and the courses that did and did not register.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class RegisteredCourse(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("registeredCourses")
    val registeredCourses: List<RegisterCourse> = emptyList(),
    @SerializedName("unregisteredCourses")
    val unregisteredCourses: List<RegisterCourse> = emptyList(),
)
