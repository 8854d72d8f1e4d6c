/*
 * Reflection GenericArrayType that wraps a component type. For example, a parameterized
 * List<String> component describes List<String>[].
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import kotlin.ExperimentalStdlibApi

@ExperimentalStdlibApi
class GenericArrayTypeImpl(
    val componentType: Type
) : GenericArrayType, Type {

    override fun getGenericComponentType() = componentType

    /**
     * Equality accepts any GenericArrayType implementation with an equal component type, not only
     * this class.
     */
    override fun equals(other: Any?): Boolean {
        return other is GenericArrayType &&
                componentType == other.genericComponentType
    }

    /**
     * With a String component this gives "java.lang.String[]".
     */
    override fun getTypeName() = "${componentType.typeName}[]"

    override fun hashCode() = componentType.hashCode()

    override fun toString() = typeName
}
