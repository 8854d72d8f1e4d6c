/*
 * Supplier that builds a MemberScope by calling the holder's scopeFactory with its
 * kotlinTypeRefinerForOwnerModule, anew on each call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

private class LazyMemberScopeProvider(val lock: ScopesHolderForClass<MemberScope>) :
    () -> MemberScope {
    override operator fun invoke() = lock.scopeFactory(lock.kotlinTypeRefinerForOwnerModule)
}
