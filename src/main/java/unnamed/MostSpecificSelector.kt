/*
 * Identity function over function descriptors; it returns its argument unchanged.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

object MostSpecificSelector : (SimpleFunctionDescriptor) -> SimpleFunctionDescriptor {
        override fun invoke(it: SimpleFunctionDescriptor) = it
    }
