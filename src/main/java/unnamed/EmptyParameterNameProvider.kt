package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

// Maps every value parameter to an empty string
object EmptyParameterNameProvider:
    Function1<ValueParameterDescriptor?,String> {

    /**
     * The descriptor is never read, so null gets the same result as any parameter.
     */
    override fun invoke(descriptor: ValueParameterDescriptor?) =
        ""
}
