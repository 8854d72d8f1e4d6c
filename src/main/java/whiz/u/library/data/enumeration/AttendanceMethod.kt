/*
 * Records how attendance was taken as one letter, m or u.
 */
package whiz.u.library.data.enumeration

enum class AttendanceMethod(val method: String) {
    MANUAL("m"),
    ULTRASONIC("u")
}
