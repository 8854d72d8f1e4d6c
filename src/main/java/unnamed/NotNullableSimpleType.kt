/*
 * Wraps a SimpleType so that it always reports itself as not marked nullable. replaceDelegate
 * wraps the new delegate again, so the non-null flag survives delegate swaps.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class NotNullableSimpleType(delegate: SimpleType): DelegatingSimpleTypeImpl(delegate) {
    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType {
        return NotNullableSimpleType(delegate)
    }

    override val isMarkedNullable: Boolean
        get() = false
}
