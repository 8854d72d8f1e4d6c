/*
 * Converts server RoomReservationDTO records into RoomReservation objects, turning the raw date
 * fields into Instant and the time strings into LocalTime while copying the rest unchanged; the
 * list overload runs each element through the single-item conversion.
 */
package whiz.u.library.data.entity

import java.time.Instant
import java.time.LocalTime
import whiz.u.library.extension.convertServerTimeToInstant
import whiz.u.library.extension.convertToLocalTime

/**
 * A room reservation of the signed-in student. status holds one of the RoomReservationStatus
 * values; a null date or time is shown empty.
 */
data class RoomReservation(
    val roomReservationId: Long,
    val phoneNumber: String,
    val email: String,
    val title: String,
    val purpose: String,
    val date: Instant?,
    val startedTime: LocalTime?,
    val endedTime: LocalTime?,
    val description: String,
    val remark: String,
    val status: String,
    val name: String,
    val createdAt: Instant?,
)

fun RoomReservationDTO.convertToRoomReservation(): RoomReservation {
    /**
     * Arguments are positional, so their order must match the RoomReservation constructor; a null
     * start or end time stays null through the safe call.
     */
    return RoomReservation(
        roomReservationId,
        phoneNumber,
        email,
        title,
        purpose,
        _date.convertServerTimeToInstant(),
        _startedTime?.convertToLocalTime(),
        _endedTime?.convertToLocalTime(),
        description,
        remark,
        status,
        name,
        _createdAt.convertServerTimeToInstant(),
    )
}

/**
 * Keeps element order and gives an empty list for empty input.
 */
fun List<RoomReservationDTO>.convertToRoomReservation(): List<RoomReservation> {
    return map { it.convertToRoomReservation() }
}
