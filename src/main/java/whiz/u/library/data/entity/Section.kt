/*
 * Holds one course section as Gson parses it from JSON, and lets it pass between Android
 * components as a Parcelable. The schedule and exam fields are stored as nullable values, and
 * public getters turn them into non-null values, so callers never have to handle null.
 * toEnrollmentCourse reads through those getters when it copies the section into an
 * EnrollmentCourse.
 */
package whiz.u.library.data.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Section(
  @SerializedName("id") val id: Long = 0,
  @SerializedName("courseId") var courseId: Long = 0,
  // Section info
  @SerializedName("number") val number: String = "",
  @SerializedName("remark") val remark: String = "",
  @SerializedName("seatAvailable") val seatAvailable: Int = 0,
  @SerializedName("isRegistered") val isRegistered: Boolean = false,
  // Extra info
  @SerializedName("seatUsed") val seatUsed: Int = 0,
  @SerializedName("seatLimit") val seatLimit: Int = 0,
  @SerializedName("credit") val credit: Double = 0.0,
  @SerializedName("creditSum") val creditSum: Double = 0.0,
  @SerializedName("creditWeight") val creditWeight: Double = 0.0,
  @SerializedName("isClosed") val isClosed: Boolean = false,
  // Detail
  @SerializedName("classSchedules") private val _classSchedules: List<EnrollmentClassDetail>? = emptyList(),
  @SerializedName("examSchedule") private val _examSchedule: Examination? = Examination()
): Parcelable {
  /**
   * When _classSchedules is null, for example after an explicit JSON null, this returns a new
   * empty list instead.
   */
  val classSchedules: List<EnrollmentClassDetail>
    get() = _classSchedules ?: emptyList()
  /**
   * In the same way, a null _examSchedule yields a newly built Examination on each access.
   */
  val examSchedule: Examination
    get() = _examSchedule ?: Examination()

  /**
   * Maps id to sectionId and number to sectionNumber; seat use, seat limit and credit fields are
   * dropped.
   */
  fun toEnrollmentCourse() = EnrollmentCourse(
    courseId = courseId,
    sectionId = id,
    sectionNumber = number,
    remark = remark,
    seatAvailable = seatAvailable,
    isRegistered = isRegistered,
    isClosed = isClosed,
    _classSchedules = classSchedules,
    examination = examSchedule
  )
}
