/*
 * Creates the TrueMoney payment repository with only a remote source, resolved through Koin from
 * the requesting scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.TrueMoneyPaymentApiImpl
import whiz.u.library.data.repository.impl.TrueMoneyPaymentRepositoryImpl

internal object TrueMoneyPaymentRepositoryFactory :
    (Scope, ParametersHolder) -> TrueMoneyPaymentRepositoryImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): TrueMoneyPaymentRepositoryImpl {
        // The remote source is looked up by the TrueMoneyPaymentApiImpl class; no local cache is
        // involved, and passed parameters are ignored.
        return TrueMoneyPaymentRepositoryImpl(
            remoteSource = scope.get(TrueMoneyPaymentApiImpl::class),
        )
    }
}
