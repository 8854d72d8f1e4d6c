/*
 * Creates a VerticalBillPaymentViewModel from two repositories resolved from the Koin scope,
 * payment first and TU bill payment second, matching the constructor's argument order; parameters
 * are unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl
import whiz.u.library.data.repository.impl.TUBillPaymentRepositoryImpl
import whiz.u.library.data.view_model.VerticalBillPaymentViewModel

object VerticalBillPaymentViewModelFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      VerticalBillPaymentViewModel(scope.get<PaymentRepositoryImpl>(),
      scope.get<TUBillPaymentRepositoryImpl>())
}
