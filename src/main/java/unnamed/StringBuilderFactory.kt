/*
 * Groups small helpers for null-checking parameters and building strings from pieces. The check
 * helpers throw through Intrinsics.checkNotNullParameter and report the given text as the
 * parameter name. The builders only append in order and add no separators.
 */
package unnamed

import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

object StringBuilderFactory {

    // Fails when emitter is null, reporting it under the given parameter name.
    fun concatWithLong(emitter: SingleEmitter<*>?, name: String, prefix: String, value: Long, suffix: String): String {
        Intrinsics.checkNotNullParameter(emitter, name)
        // The Long is appended in decimal. For example, prefix "id=", value 42 and suffix ";" give
        // "id=42;".
        return prefix + value + suffix
    }

    fun startBuilder(text: String): StringBuilder {
        return StringBuilder().append(text)
    }

    fun buildTypeString(prefix: String, marker: SimpleTypeMarker, suffix: String): StringBuilder {
        // The marker is appended through its toString().
        return StringBuilder().append(prefix).append(marker).append(suffix)
    }

    fun checkNotNullPairs(
        first: String?, firstMessage: String,
        second: String?, secondMessage: String,
        third: String?, thirdMessage: String,
        fourth: String?, fourthMessage: String
    ) {
        // The checks run in order, so the first null argument decides which name is reported.
        Intrinsics.checkNotNullParameter(first, firstMessage)
        Intrinsics.checkNotNullParameter(second, secondMessage)
        Intrinsics.checkNotNullParameter(third, thirdMessage)
        Intrinsics.checkNotNullParameter(fourth, fourthMessage)
    }

    fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }
}
