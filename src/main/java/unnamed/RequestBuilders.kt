package unnamed

import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Intrinsics
import whiz.u.library.USparkLibrary

object RequestBuilders {
    // A null value or emitter throws, naming the parameter from the matching name argument.
    @JvmStatic
    fun newBuilder(value: String?, valueName: String, emitter: SingleEmitter<*>?, emitterName: String): StringBuilder {
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(emitter, emitterName)
        return StringBuilder()
    }

    // For V3 base "https://h" and path "/v3/petitions/major" this gives
    // "https://h/v3/petitions/major".
    @JvmStatic
    fun buildUrl(library: USparkLibrary, builder: StringBuilder, path: String): String =
        builder.append(library.apiV3BaseUrl).append(path).toString()
}
