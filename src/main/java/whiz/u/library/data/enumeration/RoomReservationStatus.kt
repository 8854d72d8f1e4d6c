/*
 * Maps room reservation states to capitalized strings: "Waiting", "Approved" and "Rejected".
 */
package whiz.u.library.data.enumeration

enum class RoomReservationStatus (val status: String) {
    WAITING("Waiting"),
    APPROVED("Approved"),
    REJECTED("Rejected")
}
