/*
 * Parcelable, Gson-mapped pairing of one course id with the ids of its sections.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CourseSection (
    @SerializedName("courseId") val courseId: Long,
    @SerializedName("sectionIds") val sectionIds: List<Long>
): Parcelable
