/*
 * Koin definition that builds PaymentConfirmationViewModel from the payment repository and then
 * the payment confirmation repository, resolved in the same scope; swapping the argument order
 * would not match the constructor.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl
import whiz.u.library.data.view_model.PaymentConfirmationViewModel

val PaymentConfirmationViewModelDefinition: Scope.(ParametersHolder) -> PaymentConfirmationViewModel = {
    PaymentConfirmationViewModel(
        get<PaymentRepositoryImpl>(),
        get<PaymentConfirmationRepositoryImpl>()
    )
}
