/*
 * Assembles the examination repository from a local cache and a remote API, each resolved from the
 * requesting Koin scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.local.impl.ExaminationCacheImpl
import whiz.u.library.data.remote.impl.ExaminationApiImpl
import whiz.u.library.data.repository.impl.ExaminationRepositoryImpl

internal object ExaminationRepositoryFactory :
    (Scope, ParametersHolder) -> ExaminationRepositoryImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ExaminationRepositoryImpl {
        // Arguments are positional, cache first and API second, matching the constructor's
        // parameter order; the parameters holder is never consulted.
        return ExaminationRepositoryImpl(
            scope.get(ExaminationCacheImpl::class),
            scope.get(ExaminationApiImpl::class),
        )
    }
}
