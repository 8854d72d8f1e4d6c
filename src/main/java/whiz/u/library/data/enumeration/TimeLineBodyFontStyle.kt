/*
 * Maps timeline body font styles, including QR, to capitalized string names.
 */
package whiz.u.library.data.enumeration

enum class TimeLineBodyFontStyle (val style: String) {
    HEADER("Header"),
    BODY("Body"),
    FOOTER("Footer"),
    QR("QR")
}
