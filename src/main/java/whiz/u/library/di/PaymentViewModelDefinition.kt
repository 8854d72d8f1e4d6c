/*
 * Builds the payment view model from two repositories passed in order: payment first, then payment
 * confirmation. A missing definition for either makes resolution throw.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.PaymentConfirmationRepositoryImpl
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl
import whiz.u.library.data.view_model.PaymentViewModel

internal val PaymentViewModelDefinition: Scope.(ParametersHolder) -> PaymentViewModel = { PaymentViewModel(get<PaymentRepositoryImpl>(), get<PaymentConfirmationRepositoryImpl>()) }
