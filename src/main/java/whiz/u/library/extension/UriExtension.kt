/*
 * Copies the content behind a Uri into the app's files directory and returns the local file path.
 * The display name is looked up first, with a timestamp-based name used otherwise, then the stream
 * is copied in 1024-byte chunks.
 */
package whiz.u.library.extension

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Date

internal fun Uri.toAccessiblePath(context: Context): String {
    val cursor: Cursor?
    var displayName = "uploaded ${Date().time}"

    cursor = context.contentResolver.query(this, null, null, null, null)
    cursor?.use {
        if (it.moveToFirst()) {
            // The fallback name is replaced only when the query returns a row.
            displayName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        }
    }
    val source: InputStream? = context.contentResolver.openInputStream(this)
    // Keep only the last path segment so the copy stays inside filesDir
    val file: File = File(context.filesDir, File(displayName).name)
    source.use {
        FileOutputStream(file).use { finalOutStream ->
            val buf = ByteArray(1024)
            // A null stream reads as 0, so the loop is skipped and an empty file is left.
            var chars = source?.read(buf) ?: 0
            while (chars > 0) {
                finalOutStream.write(buf, 0, chars)
                chars = source?.read(buf) ?: 0
            }
        }
    }
    return file.path
}
