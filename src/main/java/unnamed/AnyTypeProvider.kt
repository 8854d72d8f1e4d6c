/*
 * Returns the builtIns anyType of the receiver's moduleDescriptor each time it is invoked as a
 * zero-argument function.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class AnyTypeProvider(private val receiver: JvmBuiltInsCustomizer) : Function0<SimpleType> {
  override fun invoke(): SimpleType = receiver.run { moduleDescriptor.builtIns.anyType }
}
