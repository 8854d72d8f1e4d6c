/*
 * Creates an AdviseeCacheImpl for Koin from the scope's Android context; its signature matches a
 * Koin definition, so a module can pass it directly.
 */
package whiz.u.library.di

import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.local.impl.AdviseeCacheImpl

/**
 * [AdviseeCache]'s Provider
 */
object AdviseeCacheProvider: Function2<Scope, ParametersHolder, AdviseeCacheImpl> {
    /**
     * The parameters are never read, and androidContext() needs Koin to have been started with an
     * Android context.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdviseeCacheImpl {
        return AdviseeCacheImpl(scope.androidContext())
    }
}
