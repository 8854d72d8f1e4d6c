/*
 * Caches book lists per type in Storo as AES-256-encrypted JSON, each with a companion Date key
 * that records when that list was saved. saveBooks appends the type to both base keys and writes
 * both entries with the same 1-day expiry. getBooks and getBooksLatestDateTime read the same
 * suffixed keys, so the type string must match exactly between save and read.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.Book
import whiz.u.library.data.local.LibraryCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit

class LibraryCacheImpl(val context: Context) : LibraryCache {
    @Suppress("PrivatePropertyName")
    private val bookKey = "bookKey"
    private val bookLatestDateTimeKey = "bookLatestDateTimeKey"
    private val expiryDays = 1L

    /**
     * Returns null when the entry has expired or is absent, or when it fails to decrypt or parse.
     * A parse failure is swallowed silently.
     */
    override fun getBooks(type: String): List<Book>? {
        var books: ArrayList<Book>? = null
        if (Storo.hasExpired(bookKey + type).execute() != false)
        // retrieve key has expired
            return null
        else {
            val encrypted = Storo.get(bookKey + type, String::class.java).execute()
            encrypted?.let { e ->
                val decrypted = e.decryptWithAES256()
                decrypted?.let {
                    try {
                        books = ArrayList(GsonBuilder()
                                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                                .create()
                                .fromJson(it, Array<Book>::class.java).asList())
                    } catch (ex: Exception) {
                        // unreadable entry is treated as a cache miss
                    }
                }
            }
        }
        return books
    }

    /**
     * Falls back to the current time once the timestamp for this type has expired or is missing.
     * For example, type "new" reads "bookLatestDateTimeKeynew".
     */
    override fun getBooksLatestDateTime(type: String): Date = if (Storo.hasExpired(bookLatestDateTimeKey + type).execute() == false) {
        Storo.get(bookLatestDateTimeKey + type, Date::class.java).execute() ?: Date()
    } else {
        Date()
    }

    override fun saveBooks(books: List<Book>, type: String) {
        // The type is appended with no separator, so type "new" gives "bookKeynew".
        val latestTookKey = bookKey + type
        val latestBookLatestDateTimeKey = bookLatestDateTimeKey + type
        saveCacheKeys(context, latestTookKey, latestBookLatestDateTimeKey)

        // If encryption returns null, neither the list nor its timestamp is written.
        books.toJson().encryptWithAES256()?.let { encryptedJson ->
            Storo.put(latestTookKey, encryptedJson).setExpiry(expiryDays, TimeUnit.DAYS).execute()
            Storo.put(latestBookLatestDateTimeKey, Date()).setExpiry(expiryDays, TimeUnit.DAYS).execute()
        }
    }

}
