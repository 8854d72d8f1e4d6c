/*
 * Filters member descriptors: one passes only if its kind is DECLARATION and its containing class
 * passes the isMutable check.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

class MutableClassMemberFilter(val customizer: JvmBuiltInsCustomizer) : Function1<CallableMemberDescriptor, Boolean> {
  override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
    // The cast runs only after the kind test succeeds and throws ClassCastException if the
    // container is not a class.
    return descriptor.kind == CallableMemberDescriptor.Kind.DECLARATION && this.customizer.b.isMutable(descriptor.containingDeclaration as ClassDescriptor)
  }
}
