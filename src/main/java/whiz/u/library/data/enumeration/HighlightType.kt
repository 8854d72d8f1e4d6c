/*
 * Highlight kinds with integer types numbered one to five in declaration order.
 */
package whiz.u.library.data.enumeration

enum class HighlightType(val type: Int) {
    FLAG_ANNOUNCEMENT(1),
    ANNOUNCEMENT(2),
    EVENT(3),
    GRADE_RELEASE(4),
    HEADER(5)
}
