/*
 * Binds a receiver as a two-argument callable reference to NewKotlinTypeCheckerImpl.equalTypes,
 * usable wherever a (KotlinType, KotlinType) -> Boolean is expected; name, owner and signature
 * describe that target to Kotlin reflection.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl

class EqualTypesReference(receiver : Any) : FunctionReference(2, receiver), Function2<KotlinType, KotlinType, Boolean>
{
    override val name: String
        get()
        {
            return "equalTypes"
        }

    override fun invoke(p1: KotlinType, p2: KotlinType): Boolean
    {
        // The receiver must be a NewKotlinTypeCheckerImpl, or this cast throws ClassCastException.
        return (receiver as NewKotlinTypeCheckerImpl).equalTypes(p1, p2)
    }

    override fun getOwner(): KDeclarationContainer
    {
        return Reflection.getOrCreateKotlinClass(NewKotlinTypeCheckerImpl::class.java)
    }

    override fun getSignature(): String
    {
        return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
    }
}
