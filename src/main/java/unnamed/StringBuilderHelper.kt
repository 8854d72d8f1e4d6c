package unnamed

import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Intrinsics

object StringBuilderHelper {
    // A null value or emitter throws, naming the parameter from the matching name argument;
    // otherwise a new empty builder is returned.
    @JvmStatic
    fun newCheckedBuilder(value: String?, valueName: String, emitter: SingleEmitter<*>?, emitterName: String): StringBuilder {
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(emitter, emitterName)
        return StringBuilder()
    }
}
