/*
 * Lazy computation of the erased upper bound of a Java type parameter, done only when invoked.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/**
 * Captures the resolver, parameter, Java type, attributes and constructor so the bound can be
 * computed later.
 */
internal class ErasedUpperBoundComputation(
        private val resolver: JavaTypeResolver,
        private val typeParameter: TypeParameterDescriptor,
        private val type: JavaClassifierType,
        private val attributes: JavaTypeAttributes,
        private val constructor: TypeConstructor
) : () -> KotlinType {
    /**
     * Rawness comes from the Java classifier type. The attributes get the declaring descriptor's
     * default type, or null when the constructor has no declaration descriptor.
     */
    override fun invoke(): KotlinType = resolver.typeParameterUpperBoundEraser.getErasedUpperBound(typeParameter, type.isRaw, attributes.withDefaultType(constructor.declarationDescriptor?.defaultType))
}
