package unnamed

import kotlin.jvm.internal.Intrinsics

object RequestBuilderFactory {
    // A null target throws, naming the parameter from the name argument; otherwise a fresh builder
    // for the request URL.
    @JvmStatic
    fun createBuilder(target: Any?, targetName: String): StringBuilder {
        Intrinsics.checkNotNullParameter(target, targetName)
        return StringBuilder()
    }
}
