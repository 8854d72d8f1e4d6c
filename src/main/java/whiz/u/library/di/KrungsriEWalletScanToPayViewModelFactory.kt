/*
 * Koin factory that builds a KrungsriEWalletScanToPayViewModel from a scope-resolved
 * KrungsriEWalletRepositoryImpl; parameters are ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImpl
import whiz.u.library.data.view_model.KrungsriEWalletScanToPayViewModel

object KrungsriEWalletScanToPayViewModelFactory : (Scope, ParametersHolder) -> KrungsriEWalletScanToPayViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KrungsriEWalletScanToPayViewModel {
        // This is the same repository type that KrungsriEWalletViewModelFactory resolves.
        val repo = scope.get<KrungsriEWalletRepositoryImpl>()
        return KrungsriEWalletScanToPayViewModel(repo)
    }
}
