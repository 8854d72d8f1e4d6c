/*
 * Links a KotlinType to an optional parent node, forming an upward chain.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class KotlinTypeNode(
    val type: KotlinType,
    val parent: KotlinTypeNode?
)
