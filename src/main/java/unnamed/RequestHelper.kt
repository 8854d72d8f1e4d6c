package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Intrinsics

object RequestHelper {
    // The builder holds the address so far; path is appended and the whole is posted. Bit 0 of
    // the mask selects the default (no) parameters.
    @JvmStatic
    fun buildUrl(builder: StringBuilder, path: String, parameters: List<Pair<String, Any?>>?,
                 mask: Int, marker: Any?): Request =
        builder.append(path).toString().httpPost(if ((mask and 1) != 0) null else parameters)

    @JvmStatic
    fun buildPostRequest(value: String?, valueName: String, other: String?, otherName: String,
                         emitter: SingleEmitter<*>?, emitterName: String, path: String,
                         parameters: List<Pair<String, Any?>>?, mask: Int, marker: Any?): Request {
        // A null value, other or emitter throws, naming the parameter from the matching name
        // argument.
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(other, otherName)
        Intrinsics.checkNotNullParameter(emitter, emitterName)
        // bit 0 of the mask selects the default (no) parameters
        return path.httpPost(if ((mask and 1) != 0) null else parameters)
    }

    @JvmStatic
    fun hashMix(target: String, index: Int, v: Int): Int {
        // Int arithmetic wraps on overflow. For example, hashCode 2, index 1 and v 4 give 12.
        return (index + target.hashCode()) * v
    }

    @JvmStatic
    fun concatWithNumber(capacity: Int, data: String, index: Int): String {
        // capacity only sizes the buffer. For example, "item" with index 3 gives "item3".
        return StringBuilder(capacity).append(data).append(index).toString()
    }
}
