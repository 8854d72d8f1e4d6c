/*
 * Creates a WithdrawalStudentRequestViewModel whose single dependency, a
 * WithdrawalStudentRequestRepositoryImpl, is looked up in the Koin scope; the lookup throws if no
 * definition exists.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.WithdrawalStudentRequestRepositoryImpl
import whiz.u.library.data.view_model.WithdrawalStudentRequestViewModel

val WithdrawalStudentRequestViewModelFactory =
    { scope: Scope, params: ParametersHolder ->
        WithdrawalStudentRequestViewModel(
            scope.get<WithdrawalStudentRequestRepositoryImpl>(),
        )
    }
