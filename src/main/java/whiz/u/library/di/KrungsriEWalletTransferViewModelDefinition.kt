/*
 * Koin factory for the e-wallet transfer view model. It resolves the matching transfer repository
 * implementation from the scope, and the parameters go unused.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.repository.impl.KrungsriEWalletTransferRepositoryImpl
import whiz.u.library.data.view_model.KrungsriEWalletTransferViewModel

internal object KrungsriEWalletTransferViewModelDefinition :
    Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any =
        KrungsriEWalletTransferViewModel(scope.get<KrungsriEWalletTransferRepositoryImpl>())
}
