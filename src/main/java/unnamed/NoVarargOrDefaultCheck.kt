/*
 * Implements a reflection Check that accepts a function descriptor only when none of its value
 * parameters is a vararg or declares or inherits a default value.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.declaresOrInheritsDefaultValue
import kotlin.reflect.jvm.internal.impl.util.Check

object NoVarargOrDefaultCheck : Check {
    override fun check(functionDescriptor: FunctionDescriptor): Boolean {
        with (functionDescriptor) {
            valueParameters.forEach {
                // Returns at the first offending parameter, and a function with no parameters
                // passes.
                if (it.declaresOrInheritsDefaultValue()) return false
                if (it.varargElementType != null) return false
            }
        }
        return true
    }

    override val description: String
        get() = "should not have varargs or parameters with default values"
}
