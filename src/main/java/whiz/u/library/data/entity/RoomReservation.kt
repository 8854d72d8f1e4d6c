package whiz.u.library.data.entity

import whiz.u.library.extension.convertServerTimeToInstant
import whiz.u.library.extension.convertToLocalTime

/**
 * Argument order is positional and must match the RoomReservation constructor. The date and
 * creation time are always converted. Absent start or end times stay null.
 */
fun RoomReservationDTO.convertToRoomReservation(): RoomReservation {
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

fun List<RoomReservationDTO>.convertToRoomReservation(): List<RoomReservation> {
    return map { it.convertToRoomReservation() }
}
