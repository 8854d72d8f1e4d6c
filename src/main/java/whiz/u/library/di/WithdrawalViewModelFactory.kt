/*
 * Builds a WithdrawalViewModel from the WithdrawalRepositoryImpl resolved in the Koin scope, which
 * must hold a definition for that repository.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.WithdrawalRepositoryImpl
import whiz.u.library.data.view_model.WithdrawalViewModel

val WithdrawalViewModelFactory = { scope: Scope, params: ParametersHolder ->
    WithdrawalViewModel(scope.get<WithdrawalRepositoryImpl>())
}
