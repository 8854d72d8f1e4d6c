/*
 * Koin factory that constructs a TrueMoneyPaymentApiImpl with no arguments on each invocation,
 * using neither the scope nor the parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.TrueMoneyPaymentApiImpl

object TrueMoneyPaymentApiFactory : (Scope, ParametersHolder) -> TrueMoneyPaymentApiImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TrueMoneyPaymentApiImpl {
        return TrueMoneyPaymentApiImpl()
    }
}
