/*
 * Creates a WithdrawalApiImpl through its no-argument constructor; the Koin scope and the
 * parameters handed to invoke go unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.remote.impl.WithdrawalApiImpl

internal object WithdrawalApiFactory :
    (Scope, ParametersHolder) -> WithdrawalApiImpl {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): WithdrawalApiImpl {
        return WithdrawalApiImpl()
    }
}
