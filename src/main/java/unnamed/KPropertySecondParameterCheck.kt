/*
 * Checks, within Kotlin's reflection internals, whether a function's second value parameter can
 * accept a KProperty<*>.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.module
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isSubtypeOf
import kotlin.reflect.jvm.internal.impl.types.typeUtil.makeNotNullable
import kotlin.reflect.jvm.internal.impl.util.Check

object KPropertySecondParameterCheck : Check {
    override val description: String
        get() = "second parameter must be of type KProperty<*> or its supertype"

    /**
     * Precondition: the function needs at least two value parameters, or reading index 1 throws.
     */
    override fun check(functionDescriptor: FunctionDescriptor): Boolean {
        val secondParameter = functionDescriptor.valueParameters[1]
        // The KProperty<*> type is built from the parameter's own module, and that lookup may give
        // null.
        val kPropertyStarType = ReflectionTypes.createKPropertyStarType(secondParameter.module)
        // Nullability is dropped first, so KProperty<*>? and Any pass while String fails, and a
        // null type also fails.
        return kPropertyStarType?.isSubtypeOf(secondParameter.type.makeNotNullable()) ?: false
    }
}
