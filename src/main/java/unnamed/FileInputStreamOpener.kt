/*
 * Opens a new stream on the held file per call; the caller closes it.
 */
package unnamed

import java.io.File
import java.io.FileInputStream

class FileInputStreamOpener (private val file: File) : () -> FileInputStream {
    override fun invoke() = file.inputStream()
}
