/*
 * Wraps the courses and planned schedules returned when a schedule is generated.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class GeneratedScheduleResponse(
    @SerializedName("courses")
    private val _courses: List<Course>? = emptyList(),

    @SerializedName("schedules")
    private val _schedules: List<PlannedSchedule>? = emptyList(),
) {
  /**
   * Gson can store an explicit JSON null despite the defaults, so both getters turn null into an
   * empty list.
   */
  val courses: List<Course>
    get() = _courses ?: emptyList()

  val schedules: List<PlannedSchedule>
    get() = _schedules ?: emptyList()
}
