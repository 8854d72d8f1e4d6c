/*
 * Builds an AdvisingLogViewModel by resolving AdviseeRepositoryImpl from the Koin scope. Each
 * invoke constructs a new view model, and resolution fails if that concrete type has no
 * definition.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.data.view_model.AdvisingLogViewModel

object AdvisingLogViewModelFactory : (Scope, ParametersHolder) -> AdvisingLogViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdvisingLogViewModel {
        return AdvisingLogViewModel(
            adviseeRepository = scope.get<AdviseeRepositoryImpl>(),
        )
    }
}
