/*
 * Builds a SchemeViewModel with the AdviseeRepositoryImpl resolved from the Koin scope, the same
 * repository type that AdvisingLogViewModelFactory resolves.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.data.view_model.SchemeViewModel

object SchemeViewModelFactory : (Scope, ParametersHolder) -> SchemeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SchemeViewModel {
        return SchemeViewModel(
            adviseeRepository = scope.get<AdviseeRepositoryImpl>()
        )
    }
}
