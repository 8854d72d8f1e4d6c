/*
 * Creates a ClassMemberCacheImpl for Koin from the scope's Android context; its signature matches
 * a Koin definition.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.local.impl.ClassMemberCacheImpl

/**
 * [ClassMemberCache]'s provider
 */
object ClassMemberCacheProvider: Function2<Scope, ParametersHolder, ClassMemberCacheImpl> {
    /**
     * Parameters are ignored; androidContext() only works once Koin has been started with an
     * Android context.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ClassMemberCacheImpl {
        return ClassMemberCacheImpl(scope.androidContext())
    }
}
