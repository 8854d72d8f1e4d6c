/*
 * Function object that renders a KotlinType with its own toString, for places expecting a
 * (KotlinType) -> String.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

object KotlinTypeToStringFunction : (KotlinType) -> String {

    override fun invoke(it: KotlinType): String = it.toString()
}
