/*
 * Builds an AdviseeRepositoryImpl for Koin by resolving its cache and API from the given scope.
 * Both must already be registered there, or the lookup fails.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.local.impl.AdviseeCacheImpl
import whiz.u.library.data.remote.impl.AdviseeApiImpl
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl

internal object AdviseeRepositoryFactory : (Scope, ParametersHolder) -> AdviseeRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder): AdviseeRepositoryImpl {
        // The cache is passed first and the API second, positionally.
        return AdviseeRepositoryImpl(
            scope.get<AdviseeCacheImpl>(),
            scope.get<AdviseeApiImpl>()
        )
    }
}
