/*
 * Declares book lists cached per String type, each type with its own non-null timestamp.
 */
package whiz.u.library.data.local

import java.util.Date
import whiz.u.library.data.entity.Book

interface LibraryCache {
    fun getBooks(type: String): List<Book>?

    fun getBooksLatestDateTime(type: String): Date

    fun saveBooks(books: List<Book>, type: String)
}
