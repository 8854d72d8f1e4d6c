package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * One timetable of a plan: the sections it takes, whether their exams clash and whether the
 * student marked it favourite.
 */
@Parcelize
data class PlannedSchedule(

    @SerializedName("sectionIds")
    val sectionIds: List<Long> = emptyList(),

    @SerializedName("hasExamConflicted")
    val hasExamConflicted: Boolean = false,

    @SerializedName("isFavorite")
    val isFavorite: Boolean = false

) : Parcelable
