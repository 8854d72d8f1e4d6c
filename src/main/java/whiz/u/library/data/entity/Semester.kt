/*
 * Describes one academic term: its year, term number, start and end dates, and whether it is
 * current, open for registration or in advising, with each field mapped from a JSON key.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Semester(
  @SerializedName("id") val id: Long = 0,
  @SerializedName("academicYear") val academicYear: Int = 0,
  @SerializedName("term") val term: Int = 0,
  @SerializedName("startedAt") val startedAt: Date = Date(),
  @SerializedName("endedAt") val endedAt: Date = Date(),
  @SerializedName("isCurrent") val isCurrent: Boolean = false,
  @SerializedName("isRegistrationSemester") val isRegistrationSemester: Boolean = false,
  @SerializedName("isAdvisingSemester") val isAdvisingSemester: Boolean = false
)
