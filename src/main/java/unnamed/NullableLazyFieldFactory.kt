/*
 * Each invoke builds a new nullable lazy value from the storage manager, with an
 * InitializerConstantProvider made from the captured scope, field and property descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

class NullableLazyFieldFactory(val scope: LazyJavaScope, val field: JavaField, val propertyDescriptor: PropertyDescriptorImpl) : Function0<Any?> {
  override fun invoke(): Any? {
    return this.scope.c.storageManager.createNullableLazyValue(InitializerConstantProvider(this.scope, this.field, this.propertyDescriptor))
  }
}
