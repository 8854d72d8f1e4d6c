/*
 * Holds one plan as read from JSON by Gson, mapping each field through SerializedName, and can be
 * passed between Android components as a Parcelable.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Plan(

    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("registrationCredit")
    val credit: Double = 0.0,

    @SerializedName("courses")
    val _courses: List<Course>? = emptyList(),

    @SerializedName("schedules")
    val _schedules: List<PlannedSchedule>? = ArrayList(),

    @SerializedName("hasFavoriteSchedule")
    val hasFavoriteSchedule: Boolean = false,

    @SerializedName("isFavorite")
    val isFavorite: Boolean = false,

    @SerializedName("hasExamConflict")
    val hasExamConflict: Boolean = false

) : Parcelable {

    /**
     * A null _courses reads as an empty list, so callers of courses need no null check.
     */
    val courses: List<Course>
        get() = _courses ?: emptyList()

    /**
     * Same fallback for schedules, building a new empty ArrayList on each read of a null value.
     */
    val schedules: List<PlannedSchedule>
        get() = _schedules ?: ArrayList()

}
