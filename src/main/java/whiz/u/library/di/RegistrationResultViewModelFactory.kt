/*
 * Creates a RegistrationResultViewModel from two repositories resolved in the Koin scope,
 * PlannerRepositoryImpl first and PaymentRepositoryImpl second, matching the constructor's
 * argument order; both need definitions in the scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.PaymentRepositoryImpl
import whiz.u.library.data.repository.impl.PlannerRepositoryImpl
import whiz.u.library.data.view_model.RegistrationResultViewModel

val RegistrationResultViewModelFactory = { scope: Scope, params: ParametersHolder ->
    RegistrationResultViewModel(
        scope.get<PlannerRepositoryImpl>(),
        scope.get<PaymentRepositoryImpl>(),
    )
}
