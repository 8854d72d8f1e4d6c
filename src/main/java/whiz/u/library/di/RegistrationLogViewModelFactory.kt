/*
 * Builds a RegistrationLogViewModel from the RegistrationLogRepositoryImpl resolved in the Koin
 * scope, which must hold a definition for that repository.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.RegistrationLogRepositoryImpl
import whiz.u.library.data.view_model.RegistrationLogViewModel

val RegistrationLogViewModelFactory = { scope: Scope, params: ParametersHolder ->
    RegistrationLogViewModel(scope.get<RegistrationLogRepositoryImpl>())
}
