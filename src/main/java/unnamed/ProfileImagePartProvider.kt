/*
 * Supplies the multipart body for a Fuel upload: one file part holding the given image under the
 * field name ProfileImage, with the request and URL ignored.
 */
package unnamed

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Request
import java.io.File
import java.net.URL

class ProfileImagePartProvider(private val imageFile: File) :
    Function2<Request, URL, List<DataPart>> {
    override fun invoke(request: Request, url: URL) =
        listOf(FileDataPart(imageFile, name = "ProfileImage"))
}
