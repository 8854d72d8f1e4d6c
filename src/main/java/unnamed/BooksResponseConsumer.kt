/*
 * Handles a books API response. For a status from 200 to 204, it parses the data as a Book array
 * and saves the list locally under type. It then publishes a DataWrapperX to the live data holding
 * the books, the response, the latest stored date for type and the refresh flag. The wrapper is
 * published for every response, including failures, in which case books is null.
 */
package unnamed

import com.google.gson.GsonBuilder
import io.reactivex.functions.Consumer
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Book
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.repository.impl.BooksLiveData
import whiz.u.library.data.repository.impl.LibraryRepositoryImpl
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

class BooksResponseConsumer(
    private val result: BooksLiveData,
    private val oldBooks: List<Book>?,
    private val repository: LibraryRepositoryImpl,
    private val type: String,
    private val isRefresh: Boolean
) : Consumer<ApiResponseX> {
    override fun accept(response: ApiResponseX) {
        // Stays null for statuses outside 200..204 and for data that fails to parse, and null
        // means nothing is saved.
        var books = null as? List<Book>?

        if (response.statusCode in 200..204) {
            val data = response.data
            try {
                val gson = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                books = gson.fromJson<Array<Book>>(data, Array<Book>::class.java)
                    .asList()
                    .let { ArrayList(it) }
            } catch (t: Exception) {
                // unparsable data leaves books null, so nothing is saved
            }

            // In the success range, missing data becomes an empty list, which is still saved for
            // type.
            books = books ?: if (data == null) emptyList() else null

        }

        books
            ?.run {
                repository.localSource.saveBooks(this, type)
            }

        // The date is read after the save, so it can already include the books just stored.
        repository.localSource.getBooksLatestDateTime(type)
            .let { datetime ->
                DataWrapperX(
                    books,
                    response,
                    response.code,
                    oldBooks != null,
                    datetime,
                    isRefresh,
                    DATASOURCE.NETWORK
                )
            }
            .also {
                result.value = it
            }
    }
}
