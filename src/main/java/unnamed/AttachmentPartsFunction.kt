/*
 * Supplies Fuel upload data parts by turning every file in the list into one FileDataPart under
 * the field name "attachments", ignoring the request and URL.
 */
package unnamed

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Request
import java.io.File
import java.net.URL

class AttachmentPartsFunction(private val attachments:List<File>) : (Request, URL) -> List<DataPart>{
    override fun invoke(request: Request, url: URL): List<DataPart> = attachments.map{ FileDataPart(it, "attachments") }
}
