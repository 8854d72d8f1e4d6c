/*
 * Builds Fuel multipart parts for an upload: each file becomes a FileDataPart under the field name
 * "attachments"; request and URL are ignored, and no files give no parts.
 */
package unnamed

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Request
import java.io.File
import java.net.URL

class AttachmentPartsBuilder(
    private val files: List<File>
) : (Request, URL) -> List<DataPart> {
    override fun invoke(request: Request, url: URL): List<DataPart> =
        files.map { FileDataPart(it, name = "attachments") }
}
