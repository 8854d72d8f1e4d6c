package unnamed

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Request
import java.io.File

class ProfileImagePartFactory(private val file: File):(Request) -> DataPart {

    /**
     * Always returns one part named ProfileImage; the request is ignored.
     */
    override fun invoke(p1: Request): DataPart = FileDataPart(file, name = "ProfileImage")
}
