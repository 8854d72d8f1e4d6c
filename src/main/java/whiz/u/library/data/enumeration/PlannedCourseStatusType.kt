/*
 * Maps planned course states to one-letter codes; REQUIRED is "q", distinct from RECOMMENDED's
 * "r".
 */
package whiz.u.library.data.enumeration

enum class PlannedCourseStatusType(val type: String) {
    LOCKED("l"),
    RECOMMENDED("r"),
    REQUIRED("q"),
    IELTS("e")
}
