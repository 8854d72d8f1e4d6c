/*
 * Holds an event's attendee totals, read from JSON through Gson: capacity, enrollment and
 * participant counts, with enrollment and participation also split into male and female counts.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Every count defaults to 0 when the constructor is called without that argument.
 */
data class EventOrganizerAttendeeInfoSummary(
    @SerializedName("capacityCount")
    val capacityCount: Int = 0,
    @SerializedName("enrollmentCount")
    val enrollmentCount: Int = 0,
    @SerializedName("participantCount")
    val participantCount: Int = 0,
    @SerializedName("maleEnrollmentCount")
    val maleEnrollmentCount: Int = 0,
    @SerializedName("maleParticipantCount")
    val maleParticipantCount: Int = 0,
    @SerializedName("femaleEnrollmentCount")
    val femaleEnrollmentCount: Int = 0,
    @SerializedName("femaleParticipantCount")
    val femaleParticipantCount: Int = 0

)
