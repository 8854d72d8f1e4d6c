package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * An academic status the advisee list filters by: a student belongs to it when the GPA and the
 * credit both fall inside the ranges.
 */
data class AcademicStatus(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("nameEn") val nameEn: String = "",
    @SerializedName("nameTh") val nameTh: String = "",
    @SerializedName("gpaStarted") val gpaStarted: Double = 0.0,
    @SerializedName("gpaEnded") val gpaEnded: Double = 0.0,
    @SerializedName("creditStarted") val creditStarted: Int = 0,
    @SerializedName("creditEnded") val creditEnded: Int = 0
)
