/*
 * Koin factory for AdviseeListViewModel. It ignores the call parameters and resolves the
 * InstructorRepositoryImpl it needs from the given scope.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.data.view_model.AdviseeListViewModel

internal object AdviseeListViewModelDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        AdviseeListViewModel(scope.get<InstructorRepositoryImpl>())
}
