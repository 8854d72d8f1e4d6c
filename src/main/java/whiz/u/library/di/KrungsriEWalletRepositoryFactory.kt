/*
 * Koin factory that builds a KrungsriEWalletRepositoryImpl around a KrungsriEWalletApiImpl
 * resolved from the scope, with parameters ignored.
 */
package whiz.u.library.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import whiz.u.library.data.remote.impl.KrungsriEWalletApiImpl
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImpl

object KrungsriEWalletRepositoryFactory : (Scope, ParametersHolder) -> KrungsriEWalletRepositoryImpl {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): KrungsriEWalletRepositoryImpl {
        // If no KrungsriEWalletApiImpl definition is visible from this scope, Koin throws here.
        val api = scope.get<KrungsriEWalletApiImpl>()
        return KrungsriEWalletRepositoryImpl(api)
    }
}
