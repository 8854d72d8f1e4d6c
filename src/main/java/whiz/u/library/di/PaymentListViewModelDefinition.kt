/*
 * Koin definition that builds PaymentListViewModel from the payment list repository and then the
 * payment confirmation repository, resolved in the same scope; the lookup fails if either is not
 * registered.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentListRepositoryImpl
import whiz.u.library.data.view_model.PaymentListViewModel

val PaymentListViewModelDefinition: Scope.(ParametersHolder) -> PaymentListViewModel = {
    PaymentListViewModel(
        get<PaymentListRepositoryImpl>(),
        get<PaymentConfirmationRepositoryImpl>()
    )
}
