/*
 * Creates a StudentProfileUpdateViewModel for Koin, injecting the StudentRepositoryImpl resolved
 * from the calling scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.StudentRepositoryImpl
import whiz.u.library.data.view_model.StudentProfileUpdateViewModel

internal object StudentProfileUpdateViewModelFactory : (Scope, ParametersHolder) -> StudentProfileUpdateViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): StudentProfileUpdateViewModel {
        // The repository is requested by its concrete class, so a definition bound only to an
        // interface type would not satisfy this lookup.
        return StudentProfileUpdateViewModel(
            scope.get<StudentRepositoryImpl>()
        )
    }
}
