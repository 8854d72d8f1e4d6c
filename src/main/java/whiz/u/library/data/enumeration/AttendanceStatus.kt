/*
 * Lists attendance outcomes whose status strings repeat the constant names exactly.
 */
package whiz.u.library.data.enumeration

enum class AttendanceStatus(val status: String) {
    PRESENT("PRESENT"),
    LATE("LATE"),
    ABSENT("ABSENT")
}
