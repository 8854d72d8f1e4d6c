/*
 * Course status letters; UNKNOWN is coded N, not U.
 */
package whiz.u.library.data.enumeration

enum class CurriculumCourseStatusType(val type: String) {
    PASSED("P"),
    WAITING("W"),
    UNKNOWN("N")
}
