/*
 * Annotations view that answers lookups for exactly one fully qualified name, returning a fixed
 * descriptor for it and null for any other name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class SingleFqNameAnnotations(private val fqNameToMatch: FqName) : Annotations {
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        return if (fqName == fqNameToMatch) AnnotationConstants.annotationDescriptor else null
    }

    override fun iterator() = emptyList<AnnotationDescriptor>().iterator()
    /**
     * Reports non-empty even though the iterator yields nothing, so the match is reachable only
     * through findAnnotation.
     */
    override fun isEmpty() = false
}
