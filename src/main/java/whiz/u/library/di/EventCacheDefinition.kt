/*
 * Koin factory for EventCacheImpl. It builds the cache with the application's Android context
 * taken from Koin, and parameters are ignored.
 */
package whiz.u.library.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.EventCacheImpl

internal object EventCacheDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        EventCacheImpl(scope.androidContext())
}
