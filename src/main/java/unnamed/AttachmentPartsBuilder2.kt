/*
 * Builds the multipart parts for a Fuel upload, ignoring the request and URL it is given, with one
 * FileDataPart named "attachments" for each captured file in list order.
 */
package unnamed

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Request
import java.io.File
import java.net.URL

/**
 * An empty list yields no parts.
 */
class AttachmentPartsBuilder2(private val files: List<File>) : ( Request, URL ) -> List<DataPart> {

    override fun invoke(p1: Request, p2: URL): List<DataPart> {
        return mutableListOf<DataPart>().apply {
            this@AttachmentPartsBuilder2.files.forEach {
                add(FileDataPart(file = it, name = "attachments"))
            }
        }
    }


}
