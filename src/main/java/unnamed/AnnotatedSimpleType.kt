/*
 * Wraps a SimpleType so that it reports a fixed set of annotations and delegates everything else
 * to the wrapped type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

internal class AnnotatedSimpleType(delegate: SimpleType, override val annotations: Annotations) : DelegatingSimpleTypeImpl(delegate) {
    /**
     * Each swap of the delegate builds a new wrapper with the same annotations, so they carry
     * over.
     */
    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType =
            AnnotatedSimpleType(delegate, annotations)
}
