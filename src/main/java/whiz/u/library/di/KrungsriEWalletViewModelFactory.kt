/*
 * Koin factory that builds a KrungsriEWalletViewModel around a KrungsriEWalletRepositoryImpl
 * resolved from the scope; parameters are unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImpl
import whiz.u.library.data.view_model.KrungsriEWalletViewModel

object KrungsriEWalletViewModelFactory : (Scope, ParametersHolder) -> KrungsriEWalletViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KrungsriEWalletViewModel {
        val repo = scope.get<KrungsriEWalletRepositoryImpl>()
        return KrungsriEWalletViewModel(repo)
    }
}
