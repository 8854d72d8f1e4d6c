/*
 * Holds two small shared helpers: a SQLiteEventStore.b function that steps a cursor, and a static
 * check that rejects null arguments.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import kotlin.jvm.internal.Intrinsics

class CursorHasNextMapper : SQLiteEventStore.b<Cursor, Boolean> {

    /**
     * moveToNext advances the cursor and reports whether a row was there, so each call moves one
     * row further; false means the cursor is exhausted or empty.
     */
    override fun apply(cursor: Cursor): Boolean {
        return cursor.moveToNext()
    }

    companion object {
        @JvmField
        val INSTANCE = CursorHasNextMapper()

        // Shared null checks for a context, a list and a callback, each reported under the given parameter name
        @JvmStatic
        fun checkArguments(
            context: Context?,
            contextName: String?,
            list: List<*>?,
            listName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ) {
            // The checks run in this order, so the first null argument decides which name appears
            // in the thrown exception.
            Intrinsics.checkNotNullParameter(context, contextName)
            Intrinsics.checkNotNullParameter(list, listName)
            Intrinsics.checkNotNullParameter(function, functionName)
        }
    }
}
