/*
 * Koin factory that builds a CustomGroupViewModel around a CustomGroupRepositoryImpl resolved from
 * the scope; the parameters holder is never read.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.CustomGroupRepositoryImpl
import whiz.u.library.data.view_model.CustomGroupViewModel

object CustomGroupViewModelFactory : (Scope, ParametersHolder) -> CustomGroupViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CustomGroupViewModel {
        val repo = scope.get<CustomGroupRepositoryImpl>()
        return CustomGroupViewModel(repo)
    }
}
