/*
 * Graduation check states, each string identical to its constant name.
 */
package whiz.u.library.data.enumeration

enum class CheckGraduationStatus(val status: String) {
    AVAILABLE("AVAILABLE"),
    REQUIRED("REQUIRED"),
    PENDING("PENDING"),
    REJECTED("REJECTED"),
    APPROVED("APPROVED")
}
