/*
 * Koin factory that builds a KrungsriEWalletTransferRepositoryImpl around a
 * KrungsriEWalletTransferApiImpl resolved from the scope. It ignores passed parameters and uses
 * only the scope lookup.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.KrungsriEWalletTransferApiImpl
import whiz.u.library.data.repository.impl.KrungsriEWalletTransferRepositoryImpl

object KrungsriEWalletTransferRepositoryFactory : (Scope, ParametersHolder) -> KrungsriEWalletTransferRepositoryImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KrungsriEWalletTransferRepositoryImpl {
        val api = scope.get<KrungsriEWalletTransferApiImpl>()
        return KrungsriEWalletTransferRepositoryImpl(api)
    }
}
