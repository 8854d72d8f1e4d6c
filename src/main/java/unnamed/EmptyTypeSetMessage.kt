/*
 * Builds an error message listing the given types, assembled only when invoke is called.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.SimpleType

@Suppress("SpellCheckingInspection")
class EmptyTypeSetMessage(
    val types: Set<SimpleType>
) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder().apply {
            append("This collections cannot be empty! input types: ")
            append(types.joinToString())
        }.toString()
    }
}
