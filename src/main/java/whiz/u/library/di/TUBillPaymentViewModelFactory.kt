/*
 * Builds a TUBillPaymentViewModel around the TUBillPaymentRepositoryImpl resolved from the Koin
 * scope; VerticalBillPaymentViewModelFactory resolves the same repository type.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.TUBillPaymentRepositoryImpl
import whiz.u.library.data.view_model.TUBillPaymentViewModel

object TUBillPaymentViewModelFactory : Function2<Scope, ParametersHolder, Any> {
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any =
      TUBillPaymentViewModel(scope.get<TUBillPaymentRepositoryImpl>())
}
