package unnamed

import com.github.kittinunf.fuel.core.Parameters
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpPost

/**
 * Ends the address in [builder] with [path] and makes a POST of it with [parameters]. [mask] and
 * [marker] stand for the defaults of the call: a mask with bit 1 set sends no parameters.
 */
object RequestUrlHelper {
    fun requestForPath(builder: StringBuilder, path: String, parameters: Parameters?, mask: Int, marker: Any?): Request =
        builder.append(path).toString().httpPost(if (mask and 1 != 0) null else parameters)
}
