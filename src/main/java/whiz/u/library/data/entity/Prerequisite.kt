package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Nullable because Gson can store a JSON null here despite Kotlin types.
 */
data class Prerequisite(
    @SerializedName("courses")
    val _courses: List<Course>? = emptyList()
) {
    // Null-safe view of the raw field; missing courses become an empty list
    val courses: List<Course>
        get() = _courses ?: emptyList()
}
