/*
 * Pairs course flag kinds with one-letter codes; REQUIRED uses q.
 */
package whiz.u.library.data.enumeration

enum class AdvisingCourseFlagType(val type: String) {
    LOCKED("l"),
    RECOMMENDED("r"),
    REQUIRED("q")
}
