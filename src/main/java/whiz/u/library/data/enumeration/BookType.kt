/*
 * Tells borrowing from returning a book by a lowercase type string.
 */
package whiz.u.library.data.enumeration

enum class BookType(val type: String) {
    BORROW("borrow"),
    RETURN("return")
}
