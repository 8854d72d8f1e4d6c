package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

/**
 * A reservation as the server sends it. Dates and times stay raw strings here;
 * convertToRoomReservation turns them into Instant and LocalTime.
 */
data class RoomReservationDTO(
    @SerializedName("roomReservationId")
    val roomReservationId: Long = 0,
    @SerializedName("phoneNumber")
    val phoneNumber: String = "",
    @SerializedName("email")
    val email: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("purpose")
    val purpose: String = "",
    @SerializedName("date")
    val _date: String = "",
    @SerializedName("startedTime")
    val _startedTime: String? = null,
    @SerializedName("endedTime")
    val _endedTime: String? = null,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("remark")
    val remark: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("createdAt")
    val _createdAt: String = "",
)
