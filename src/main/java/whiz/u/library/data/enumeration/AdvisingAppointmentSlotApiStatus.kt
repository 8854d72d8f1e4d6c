/*
 * Lists appointment slot states; each status string equals its constant's own name.
 */
package whiz.u.library.data.enumeration

enum class AdvisingAppointmentSlotApiStatus(val status: String) {
    AVAILABLE("AVAILABLE"),
    COMPLETED("COMPLETED"),
    CANCELLED("CANCELLED"),
    ABSENT("ABSENT"),
    BOOKED("BOOKED")
}
