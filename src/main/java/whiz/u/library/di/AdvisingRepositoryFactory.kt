/*
 * Koin factory that builds an AdvisingRepositoryImpl around an AdvisingApiImpl taken from the
 * scope, ignoring any passed parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.AdvisingApiImpl
import whiz.u.library.data.repository.impl.AdvisingRepositoryImpl

object AdvisingRepositoryFactory : (Scope, ParametersHolder) -> AdvisingRepositoryImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AdvisingRepositoryImpl {
        // The API must be resolvable in this scope, or Koin throws.
        val api = scope.get<AdvisingApiImpl>()
        return AdvisingRepositoryImpl(api)
    }
}
