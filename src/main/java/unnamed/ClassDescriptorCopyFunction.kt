/*
 * Deferred function that, each time it is invoked, copies the lazy Java class descriptor against
 * the given class descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

class ClassDescriptorCopyFunction(
    private val lazyDescriptor: LazyJavaClassDescriptor,
    private val classDescriptor: ClassDescriptor
) : () -> ClassDescriptor {

    override fun invoke(): ClassDescriptor {
        // The empty JavaResolverCache is used for the copy; nothing from this call is cached, so
        // each invoke makes a new copy.
        val javaResolver = JavaResolverCache.EMPTY
        return lazyDescriptor.copy(javaResolver, classDescriptor)
    }
}
