package unnamed

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.Request
import java.io.File
import java.net.URL

class ProfileImagePartFactory(private val file: File):(Request, URL) -> List<DataPart> {

    /**
     * Always returns one part named ProfileImage; the request and URL are ignored.
     */
    override fun invoke(p1: Request, p2: URL): List<DataPart> = listOf(DataPart(file, "ProfileImage"))
}
