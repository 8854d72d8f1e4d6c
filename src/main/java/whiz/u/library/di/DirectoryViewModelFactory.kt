/*
 * Builds a DirectoryViewModel around the DirectoryRepositoryImpl resolved from the Koin scope.
 * Each invoke returns a new view model, and Koin throws if that repository has no definition.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.DirectoryRepositoryImpl
import whiz.u.library.data.view_model.DirectoryViewModel

object DirectoryViewModelFactory : (Scope, ParametersHolder) -> DirectoryViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DirectoryViewModel {
        return DirectoryViewModel(
            directoryRepository = scope.get<DirectoryRepositoryImpl>(),
        )
    }
}
