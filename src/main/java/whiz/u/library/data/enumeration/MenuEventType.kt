/*
 * Menu row kinds keyed by capitalized names: Header, Dialog, General and Toggle.
 */
package whiz.u.library.data.enumeration

enum class MenuEventType(val type: String) {
    HEADER("Header"),
    DIALOG("Dialog"),
    GENERAL("General"),
    TOGGLE("Toggle")
}
