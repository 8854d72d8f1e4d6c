/*
 * Maps the two timeline color styles to the lowercase strings "primary" and "viewbase".
 */
package whiz.u.library.data.enumeration

enum class TimelineColorStyle (val style: String) {
    PRIMARY("primary"),
    VIEW_BASE("viewbase")
}
