/*
 * Koin factory that builds the TrueMoneyPaymentViewModel around a TrueMoneyPaymentRepositoryImpl
 * resolved from the supplied scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.TrueMoneyPaymentRepositoryImpl
import whiz.u.library.data.view_model.TrueMoneyPaymentViewModel

internal object TrueMoneyPaymentViewModelFactory : (Scope, ParametersHolder) -> TrueMoneyPaymentViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): TrueMoneyPaymentViewModel {
        // A missing repository definition makes scope.get throw, so the view model cannot be
        // created.
        return TrueMoneyPaymentViewModel(
            scope.get<TrueMoneyPaymentRepositoryImpl>()
        )
    }
}
