/*
 * Carries a room's bookable time window, keeping start and end as strings until read.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName
import java.time.LocalTime
import whiz.u.library.extension.convertToLocalTime

data class RoomReservationTimeDTO(
    @SerializedName("start")
    private val _startTime: String? = null,
    @SerializedName("end")
    private val _endTime: String? = null,
    @SerializedName("interval")
    val interval: Int = 0,
) {
    /**
     * Parsed anew on each access; a missing field gives null instead of a time.
     */
    val startTime: LocalTime? get() = _startTime?.convertToLocalTime()
    val endTime: LocalTime? get() = _endTime?.convertToLocalTime()
}
