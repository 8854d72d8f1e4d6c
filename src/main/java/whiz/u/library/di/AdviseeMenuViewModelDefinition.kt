/*
 * Koin factory for AdviseeMenuViewModel. It builds the view model around an AdviseeRepositoryImpl
 * resolved from the scope and ignores the parameters argument.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.data.view_model.AdviseeMenuViewModel

internal object AdviseeMenuViewModelDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        AdviseeMenuViewModel(scope.get<AdviseeRepositoryImpl>())
}
