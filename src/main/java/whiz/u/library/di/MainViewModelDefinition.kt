/*
 * Koin factory for MainViewModel. It builds the view model around the e-wallet repository
 * implementation resolved from the scope, ignoring parameters.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImpl
import whiz.u.library.data.view_model.MainViewModel

internal object MainViewModelDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        MainViewModel(scope.get<KrungsriEWalletRepositoryImpl>())
}
