/*
 * Gives a DFS the supertype neighbours of a class descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

class SupertypeNeighbors(val customizer: JvmBuiltInsCustomizer) : DFS.Neighbors<ClassDescriptor> {
    override fun getNeighbors(current: ClassDescriptor): Iterable<ClassDescriptor> {
        // Each direct supertype whose declaration's original is a ClassDescriptor goes through
        // customizer.a; other supertypes, and null results from a, are dropped.
        return current.typeConstructor.supertypes.mapNotNull {
            (it.constructor.declarationDescriptor?.original as? ClassDescriptor)?.let { descriptor ->
                customizer.a(descriptor)
            }
        }
    }
}
