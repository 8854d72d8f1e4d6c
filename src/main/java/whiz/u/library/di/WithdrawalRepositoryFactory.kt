/*
 * Koin factory that builds a WithdrawalRepositoryImpl around a WithdrawalApiImpl resolved from the
 * scope; parameters are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.WithdrawalApiImpl
import whiz.u.library.data.repository.impl.WithdrawalRepositoryImpl

object WithdrawalRepositoryFactory : (Scope, ParametersHolder) -> WithdrawalRepositoryImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): WithdrawalRepositoryImpl {
        // Koin throws here if no WithdrawalApiImpl definition is registered.
        val api = scope.get<WithdrawalApiImpl>()
        return WithdrawalRepositoryImpl(api)
    }
}
