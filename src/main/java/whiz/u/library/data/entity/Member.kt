/*
 * Gson maps a class's instructor and student lists, each empty when the JSON omits it.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class Member(
    @SerializedName("instructors")
    val instructors: List<ClassMember> = emptyList(),
    @SerializedName("students")
    val students: List<ClassMember> = emptyList()
)
