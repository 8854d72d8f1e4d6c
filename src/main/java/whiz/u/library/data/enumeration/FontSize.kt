/*
 * Font size choices; the EXTRALARGE size string contains a space.
 */
package whiz.u.library.data.enumeration

enum class FontSize(val size: String) {
    NORMAL("Normal"),
    LARGE("Large"),
    EXTRALARGE("Extra Large")
}
