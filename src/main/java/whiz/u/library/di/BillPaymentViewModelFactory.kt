/*
 * Creates a BillPaymentViewModel for Koin, wiring in the payment repository resolved from whatever
 * scope invokes the factory.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl
import whiz.u.library.data.view_model.BillPaymentViewModel

internal object BillPaymentViewModelFactory : (Scope, ParametersHolder) -> BillPaymentViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): BillPaymentViewModel {
        // Resolution fails with a Koin error when PaymentRepositoryImpl is not declared.
        return BillPaymentViewModel(
            scope.get<PaymentRepositoryImpl>()
        )
    }
}
