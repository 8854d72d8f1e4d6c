/*
 * Turns each attachment file into a Fuel multipart part under the form field name "attachments";
 * the request and URL arguments are not read, and an empty list yields no parts.
 */
package unnamed

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Request
import java.io.File
import java.net.URL

class AttachmentDataPartsProvider(val attachments: List<File>) : Function2<Request, URL, List<DataPart>> {

    override fun invoke(req: Request, url: URL): List<DataPart> {
        return attachments.map { FileDataPart(it, name = "attachments") }
    }
}
