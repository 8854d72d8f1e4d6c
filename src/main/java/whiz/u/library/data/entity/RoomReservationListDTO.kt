/*
 * Holds a reservation list response split into upcoming and history groups.
 */
package whiz.u.library.data.entity

import com.google.gson.annotations.SerializedName

data class RoomReservationListDTO(
    @SerializedName("upcoming")
    private val _upcoming: List<RoomReservationDTO>? = null,
    @SerializedName("history")
    private val _history: List<RoomReservationDTO>? = null,
) {
    /**
     * A missing or null JSON array reads as an empty list, so callers skip null checks.
     */
    val upcoming: List<RoomReservationDTO> get() = _upcoming ?: listOf()
    val history: List<RoomReservationDTO> get() = _history ?: listOf()
}
