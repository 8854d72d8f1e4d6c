/*
 * News data block kinds keyed by lowercase type strings.
 */
package whiz.u.library.data.enumeration

enum class NewsDataType(val type: String) {
    PARAGRAPH("paragraph"),
    LIST("list"),
    IMAGE("image"),
    HEADER("header")
}
