/*
 * Defers reading a Java field's initializer constant: each call asks the scope's
 * javaPropertyInitializerEvaluator for the field and property's constant and returns its result,
 * which may be null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

class InitializerConstantProvider(
    val scope: LazyJavaScope,
    val field: JavaField,
    val property: PropertyDescriptorImpl
) : () -> ConstantValue<*>? {

    override fun invoke(): ConstantValue<*>? {
        return scope.c.components.javaPropertyInitializerEvaluator.getInitializerConstant(field, property)
    }
}
