/*
 * Supplies the class list view model, handing it the class collaboration repository taken from
 * Koin.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import whiz.u.library.data.repository.impl.ClassCollaborationRepositoryImpl
import whiz.u.library.data.view_model.ClassListViewModel

internal object ClassListViewModelFactory :
    (Scope, ParametersHolder) -> ClassListViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ClassListViewModel {
        // The named clazz argument resolves the same implementation class that
        // ClassActivityViewModelFactory requests, so both view models receive whatever instance
        // that definition yields.
        return ClassListViewModel(
            classCollaborationRepository = scope.get(
                clazz = ClassCollaborationRepositoryImpl::class,
            ),
        )
    }
}
