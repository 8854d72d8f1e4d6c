/*
 * Assembles the today repository from a remote API and a local cache, each resolved from the
 * requesting Koin scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.local.impl.TodayCacheImpl
import whiz.u.library.data.remote.impl.TodayApiImpl
import whiz.u.library.data.repository.impl.TodayRepositoryImpl

internal object TodayRepositoryFactory :
    (Scope, ParametersHolder) -> TodayRepositoryImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): TodayRepositoryImpl {
        // The order here is API first and cache second, the reverse of the examination and grade
        // estimation factories; positional arguments must match TodayRepositoryImpl's constructor.
        return TodayRepositoryImpl(
            scope.get(TodayApiImpl::class),
            scope.get(TodayCacheImpl::class),
        )
    }
}
