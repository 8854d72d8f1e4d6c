package unnamed

import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Intrinsics

object NewStringBuilderProvider {
    // Checks each value against null, reported under the name that follows it
    @JvmStatic
    fun newStringBuilder(
        first: String?,
        firstName: String?,
        second: String?,
        secondName: String?,
        source: SingleEmitter<*>?,
        sourceName: String?
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        Intrinsics.checkNotNullParameter(source, sourceName)
        // A new empty builder is returned only after all three checks pass. The first null throws
        // before it is created.
        return StringBuilder()
    }
}
