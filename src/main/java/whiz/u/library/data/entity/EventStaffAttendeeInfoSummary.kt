package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Counts missing from JSON stay 0.
 */
data class EventStaffAttendeeInfoSummary(
    @SerializedName("participantCount")
    val participantCount: Int = 0,
    @SerializedName("enrollmentCount")
    val enrollmentCount: Int = 0,
    @SerializedName("checkInCount")
    val checkInCount: Int = 0
)
