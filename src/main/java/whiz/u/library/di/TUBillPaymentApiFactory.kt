/*
 * Koin factory that constructs a TUBillPaymentApiImpl with no arguments on each invocation,
 * ignoring the scope and the parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.TUBillPaymentApiImpl

object TUBillPaymentApiFactory : (Scope, ParametersHolder) -> TUBillPaymentApiImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TUBillPaymentApiImpl {
        return TUBillPaymentApiImpl()
    }
}
