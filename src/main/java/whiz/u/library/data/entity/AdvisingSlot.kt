package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * One time slot of an advising session. status is an AdvisingAppointmentSlotApiStatus value;
 * bookedBy is the advisee who booked it, or null while it is free.
 */
data class AdvisingSlot(
    @SerializedName("id") val id: Long = 0L,
    @SerializedName("startTime") val startTime: String = "",
    @SerializedName("endTime") val endTime: String = "",
    @SerializedName("status") val status: String = "",
    @SerializedName("bookedBy") val bookedBy: Student? = null,
    @SerializedName("colorCode") val colorCode: String = ""
)
