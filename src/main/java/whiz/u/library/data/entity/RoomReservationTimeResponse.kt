/*
 * Pairs a reservation time window with a selection tag string.
 */
package whiz.u.library.data.entity

data class RoomReservationTimeResponse(
    val roomReservationTime: RoomReservationTimeDTO,
    val timeSelectionTag: String,
)
