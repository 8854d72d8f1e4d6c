/*
 * Creates the guardian list view model with the guardian repository from the requesting Koin
 * scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.data.view_model.GuardianListViewModel

internal object GuardianListViewModelFactory :
    (Scope, ParametersHolder) -> GuardianListViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): GuardianListViewModel {
        // The repository is fetched by its implementation class, so that exact type needs a
        // definition; extra parameters are ignored.
        return GuardianListViewModel(
            guardianRepository = scope.get(GuardianRepositoryImpl::class),
        )
    }
}
